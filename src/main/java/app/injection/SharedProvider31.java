package app.injection;

import li.yapp.sdk.features.photo.domain.usecase.YLPhotoUseCase;
import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoViewModel;

/**
 * Assisted factory of YLPhotoViewModel: the screen gives the arguments, the app component the rest.
 */
public final class SharedProvider31 implements YLPhotoViewModel.Factory {
    public final ViewModelProviderFactory factory;

    public SharedProvider31(ViewModelProviderFactory factory) {
        this.factory = factory;
    }

    @Override
    public YLPhotoViewModel create(String id) {
        AppComponent c = factory.appComponent;
        return new YLPhotoViewModel((YLPhotoUseCase) c.ylPhotoUseCaseProvider.get(), id);
    }
}
