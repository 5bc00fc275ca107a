package li.yapp.sdk.features.coupon.presentation.viewmodel;

import app.coupon.detail2.CouponViewModelFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Hilt key module of YLCouponViewModel: marks it as a Hilt view model. The shared instance is held by
 * CouponViewModelFactoryHolder.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class YLCouponViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static YLCouponViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return CouponViewModelFactoryHolder.INSTANCE;
    }

    public static boolean provide() {
        return true;
    }
}
