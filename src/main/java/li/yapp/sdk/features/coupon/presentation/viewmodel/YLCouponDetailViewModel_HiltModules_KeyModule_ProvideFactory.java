package li.yapp.sdk.features.coupon.presentation.viewmodel;

import app.coupon.detail2.CouponDetailViewModelFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Hilt key module of YLCouponDetailViewModel: marks it as a Hilt view model. The shared instance is held by
 * CouponDetailViewModelFactoryHolder.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class YLCouponDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static YLCouponDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return CouponDetailViewModelFactoryHolder.INSTANCE;
    }

    public static boolean provide() {
        return true;
    }
}
