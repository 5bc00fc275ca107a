/*
 * Sends a click on one of the coupon detail buttons to the matching view model action, chosen by
 * the variant given at construction: 0 and 1 call onUseClick, 2 calls onBarcodeClick, and any
 * other value calls onFavoriteClick.
 */
package app.coupon.listeners;

import android.view.View;

import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment;

public final class CouponButtonClickListener implements View.OnClickListener {
    /** Selects which button this listener serves. */
    public final int variant;
    /**
     * The view model is fetched from the fragment on every click, not held here.
     */
    public final YLCouponDetailFragment $fragment;

    public CouponButtonClickListener(YLCouponDetailFragment yLCouponDetailFragment, int variant) {
        this.variant = variant;
        this.$fragment = yLCouponDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0: {
                YLCouponDetailFragment fragment = this.$fragment;
                fragment.getViewModel().onUseClick();
                return;
            }
            case 1: {
                YLCouponDetailFragment fragment = this.$fragment;
                fragment.getViewModel().onUseClick();
                return;
            }
            case 2: {
                YLCouponDetailFragment fragment = this.$fragment;
                fragment.getViewModel().onBarcodeClick();
                return;
            }
            // Any variant outside 0 to 2, negative ones included, lands here.
            default: {
                YLCouponDetailFragment fragment = this.$fragment;
                fragment.getViewModel().onFavoriteClick();
                return;
            }
        }
    }
}
