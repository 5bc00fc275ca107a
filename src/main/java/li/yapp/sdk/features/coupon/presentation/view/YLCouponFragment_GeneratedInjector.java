/*
 * Installed in FragmentComponent, so the one method can fill a YLCouponFragment from
 * fragment-scoped bindings and from those of its parent components.
 */
package li.yapp.sdk.features.coupon.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects YLCouponFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface YLCouponFragment_GeneratedInjector {
    void injectYLCouponFragment(YLCouponFragment fragment);
}
