package app.injection;

import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel;

/**
 * The shop screen's assisted factory of its view model (fragment binding 30 of SwitchingProvider):
 * SharedProvider32's, over this provider's components.
 */
public final class SwitchingProviderFactory implements YLShopViewModel.ViewModelAssistedFactory {
    public final SwitchingProvider provider;

    public SwitchingProviderFactory(SwitchingProvider provider) {
        this.provider = provider;
    }

    @Override
    public YLShopViewModel create(String listUrl) {
        FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) provider.sourceComponent;
        return new SharedProvider32(new ViewModelProviderFactory(provider.componentImpl, fragmentComponent.viewModelModule, null, 32)).create(listUrl);
    }
}
