/*
 * Builds the reader's view model for one book: create takes the book data from the screen and
 * pulls four repositories through the held ViewModelProviderFactory's app component.
 */
package app.injection;

import li.yapp.sdk.features.ebook.data.repository.BookDownloadRepository;
import li.yapp.sdk.features.ebook.data.repository.BookReaderRepository;
import li.yapp.sdk.features.ebook.data.repository.BookRemoteImageRepository;
import li.yapp.sdk.features.ebook.data.repository.BookRemotePdfRepository;
import li.yapp.sdk.features.ebook.domain.entity.YLBookData;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;

/**
 * Assisted factory of BookReaderViewModel: the screen gives the arguments, the app component the rest.
 */
public final class SharedProvider27 implements BookReaderViewModel.ViewModelAssistedFactory {
    public final ViewModelProviderFactory factory;

    public SharedProvider27(ViewModelProviderFactory factory) {
        this.factory = factory;
    }

    @Override
    public BookReaderViewModel create(YLBookData bookData) {
        AppComponent c = factory.appComponent;
        // Each repository is fetched by its provider's get on every create call, so two readers
        // share one only if the component scopes that provider; the arguments follow the
        // constructor's order, book data first.
        return new BookReaderViewModel(bookData, (BookReaderRepository) c.bookReaderRepositoryProvider.get(), (BookRemotePdfRepository) c.bookRemotePdfRepositoryProvider.get(), (BookRemoteImageRepository) c.bookRemoteImageRepositoryProvider.get(), (BookDownloadRepository) c.bookDownloadRepositoryProvider.get());
    }
}
