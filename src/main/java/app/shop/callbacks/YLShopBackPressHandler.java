/*
 * Zero-argument action that sends a back press to the activity hosting YLShopFragment through its
 * OnBackPressedDispatcher, so registered back callbacks run just as they do for a system back
 * press.
 */
package app.shop.callbacks;

import li.yapp.sdk.features.shop.presentation.view.YLShopFragment;

public final class YLShopBackPressHandler extends va.n_2 implements ua.a_2 {
    public final YLShopFragment fragment;

    public YLShopBackPressHandler(YLShopFragment yLShopFragment) {
        super(0);
        this.fragment = yLShopFragment;
    }

    @Override
    public final Object invoke() {
        androidx.activity.OnBackPressedDispatcher onBackPressedDispatcher;
        androidx.activity.ComponentActivity activity = this.fragment.getActivity();
        // Does nothing when the fragment has no activity or the activity returns no dispatcher.
        if (activity != null && (onBackPressedDispatcher = activity.getOnBackPressedDispatcher()) != null) {
            onBackPressedDispatcher.onBackPressed();
        }
        return ha.m_2.a;
    }
}
