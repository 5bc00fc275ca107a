/*
 * Holds one shared YLShopMapUseCase_Factory, created once when the class is initialised.
 */
package app.shop;

import li.yapp.sdk.features.shop.domain.usecase.YLShopMapUseCase_Factory;

public abstract class ShopModule {

    public static final YLShopMapUseCase_Factory INSTANCE = new YLShopMapUseCase_Factory();

}
