/*
 * Holds one eagerly created Hilt key-module provide factory for the coupon detail view model,
 * shared by every caller through INSTANCE.
 */
package app.coupon.detail2;

import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class CouponDetailViewModelFactoryHolder {

    public static final YLCouponDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YLCouponDetailViewModel_HiltModules_KeyModule_ProvideFactory();
}
