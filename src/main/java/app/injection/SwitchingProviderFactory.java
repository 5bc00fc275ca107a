package app.injection;

import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase;
import li.yapp.sdk.features.shop.data.YLShopRemoteDataSource;
import li.yapp.sdk.features.shop.data.YLShopRepository;
import li.yapp.sdk.features.shop.domain.usecase.ShopDesignSettingsUseCase;
import li.yapp.sdk.features.shop.domain.usecase.YLShopUseCase;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel;
import li.yapp.sdk.model.api.YLService;

/**
 * The shop screen's assisted factory of its view model (fragment binding 30 of SwitchingProvider):
 * the screen gives the list URL, the app component the rest.
 */
public final class SwitchingProviderFactory implements YLShopViewModel.ViewModelAssistedFactory {
    public final SwitchingProvider provider;

    public SwitchingProviderFactory(SwitchingProvider provider) {
        this.provider = provider;
    }

    @Override
    public YLShopViewModel create(String listUrl) {
        AppComponent c = provider.componentImpl;
        return new YLShopViewModel(c.baseApplication(), new YLShopUseCase(new YLShopRepository(new YLShopRemoteDataSource((YLService) c.ylServiceProvider.get())), (FavoriteUseCase) c.favoriteUseCaseProvider.get()), (FavoriteUseCase) c.favoriteUseCaseProvider.get(), (ShopDesignSettingsUseCase) c.shopDesignSettingsUseCaseProvider.get(), listUrl);
    }
}
