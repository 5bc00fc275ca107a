/*
 * Forwards a back press from the coupon fragment to its hosting activity's
 * OnBackPressedDispatcher, as a no-argument invoke that returns m_2.a.
 */
package app.coupon.listeners;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import ha.m_2;
import ua.a_2;
import va.n_2;

import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment;

public final class CouponBackPressCallback extends n_2 implements a_2 {
    public final YLCouponFragment fragment;

    public CouponBackPressCallback(YLCouponFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Hands the back press to the hosting activity's dispatcher, if attached
        ComponentActivity activity = this.fragment.getActivity();
        // A detached fragment has no activity, so the press is dropped. The same m_2.a is returned
        // either way, so callers cannot tell whether the press was delivered.
        if (activity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                onBackPressedDispatcher.onBackPressed();
            }
        }
        return m_2.a;
    }
}
