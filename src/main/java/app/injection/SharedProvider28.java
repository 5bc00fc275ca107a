package app.injection;

import li.yapp.sdk.features.animationlayout.domain.AnimationLayoutUseCase;
import li.yapp.sdk.features.animationlayout.presentation.viewmodel.HomeViewModel;

/**
 * Assisted factory of HomeViewModel: the screen gives the arguments, the app component the rest.
 */
public final class SharedProvider28 implements HomeViewModel.Factory {
    public final ViewModelProviderFactory factory;

    public SharedProvider28(ViewModelProviderFactory factory) {
        this.factory = factory;
    }

    @Override
    public HomeViewModel create(String tabBarId, String id, String sku) {
        AppComponent c = factory.appComponent;
        return new HomeViewModel(tabBarId, id, sku, (AnimationLayoutUseCase) c.animationLayoutUseCaseProvider.get());
    }
}
