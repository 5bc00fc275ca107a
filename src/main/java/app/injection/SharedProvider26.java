package app.injection;

import li.yapp.sdk.features.ebook.domain.usecase.BookDetailUseCase;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookDetailViewModel;

/**
 * Assisted factory of BookDetailViewModel: the screen gives the arguments, the app component the rest.
 */
public final class SharedProvider26 implements BookDetailViewModel.Factory {
    public final ViewModelProviderFactory factory;

    public SharedProvider26(ViewModelProviderFactory factory) {
        this.factory = factory;
    }

    @Override
    public BookDetailViewModel create(String name, String id) {
        AppComponent c = factory.appComponent;
        return new BookDetailViewModel(name, id, (BookDetailUseCase) c.bookDetailUseCaseProvider.get());
    }
}
