/*
 * Builds the augmented-image view model for one request URL, wrapping the app component's
 * YLService in a use case made during create.
 */
package app.injection;

import li.yapp.sdk.features.ar.domain.usecase.YLARCoreAugmentedImageUseCase;
import li.yapp.sdk.features.ar.presentation.viewmodel.YLARCoreAugmentedImageViewModel;
import li.yapp.sdk.model.api.YLService;

/**
 * Assisted factory of YLARCoreAugmentedImageViewModel: the screen gives the arguments, the app component the rest.
 */
public final class SharedProvider29 implements YLARCoreAugmentedImageViewModel.Factory {
    public final ViewModelProviderFactory factory;

    public SharedProvider29(ViewModelProviderFactory factory) {
        this.factory = factory;
    }

    @Override
    public YLARCoreAugmentedImageViewModel create(String requestUrl) {
        AppComponent c = factory.appComponent;
        // The use case is constructed here rather than taken from a provider, so each view model
        // gets its own; only the service comes from the component.
        return new YLARCoreAugmentedImageViewModel(requestUrl, new YLARCoreAugmentedImageUseCase((YLService) c.ylServiceProvider.get()));
    }
}
