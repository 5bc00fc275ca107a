/*
 * Creates YLShopMapUseCase with no arguments; get() goes through newInstance(), so each call
 * returns a new object.
 */
package li.yapp.sdk.features.shop.domain.usecase;

/**
 * Dagger factory shape: YLShopMapUseCase has no dependencies.
 */
public final class YLShopMapUseCase_Factory {
    public static YLShopMapUseCase_Factory create() {
        return app.shop.ShopModule.INSTANCE;
    }

    public static YLShopMapUseCase newInstance() {
        return new YLShopMapUseCase();
    }

    public YLShopMapUseCase get() {
        return newInstance();
    }
}
