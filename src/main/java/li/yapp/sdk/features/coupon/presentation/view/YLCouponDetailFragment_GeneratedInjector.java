/*
 * Entry point in the fragment component; the Hilt base class casts the generated component to it
 * and calls it to inject the detail fragment.
 */
package li.yapp.sdk.features.coupon.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects YLCouponDetailFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface YLCouponDetailFragment_GeneratedInjector {
    void injectYLCouponDetailFragment(YLCouponDetailFragment fragment);
}
