/*
 * Holds one eagerly created Hilt key-module provide factory for the coupon list view model, shared
 * by every caller through INSTANCE.
 */
package app.coupon.detail2;

import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class CouponViewModelFactoryHolder {

    public static final YLCouponViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YLCouponViewModel_HiltModules_KeyModule_ProvideFactory();
}
