package app.injection;

import li.yapp.sdk.features.photo.domain.usecase.YLPhotoUseCase;
import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoDetailViewModel;

/**
 * Assisted factory of YLPhotoDetailViewModel: the screen gives the arguments, the app component the rest.
 */
public final class SharedProvider30 implements YLPhotoDetailViewModel.Factory {
    public final ViewModelProviderFactory factory;

    public SharedProvider30(ViewModelProviderFactory factory) {
        this.factory = factory;
    }

    @Override
    public YLPhotoDetailViewModel create(String itemId, String cellId) {
        AppComponent c = factory.appComponent;
        return new YLPhotoDetailViewModel((YLPhotoUseCase) c.ylPhotoUseCaseProvider.get(), itemId, cellId);
    }
}
