/*
 * Builds the shop list view model for one list URL: create assembles the shop data chain by hand
 * and takes the remaining use cases from the app component.
 */
package app.injection;

import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase;
import li.yapp.sdk.features.shop.data.YLShopRemoteDataSource;
import li.yapp.sdk.features.shop.data.YLShopRepository;
import li.yapp.sdk.features.shop.domain.usecase.ShopDesignSettingsUseCase;
import li.yapp.sdk.features.shop.domain.usecase.YLShopUseCase;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel;
import li.yapp.sdk.model.api.YLService;

/**
 * Assisted factory of YLShopViewModel: the screen gives the arguments, the app component the rest.
 */
public final class SharedProvider32 implements YLShopViewModel.ViewModelAssistedFactory {
    public final ViewModelProviderFactory factory;

    public SharedProvider32(ViewModelProviderFactory factory) {
        this.factory = factory;
    }

    @Override
    public YLShopViewModel create(String listUrl) {
        AppComponent c = factory.appComponent;
        // The chain runs inside out, from YLService to a new data source, repository and use case;
        // favoriteUseCaseProvider is read twice, so the use case and view model share one instance
        // only if that provider is scoped.
        return new YLShopViewModel(c.baseApplication(), new YLShopUseCase(new YLShopRepository(new YLShopRemoteDataSource((YLService) c.ylServiceProvider.get())), (FavoriteUseCase) c.favoriteUseCaseProvider.get()), (FavoriteUseCase) c.favoriteUseCaseProvider.get(), (ShopDesignSettingsUseCase) c.shopDesignSettingsUseCaseProvider.get(), listUrl);
    }
}
