/*
 * Routes a click on a coupon cell to one of the cell's two handlers, chosen by an integer mode
 * fixed when the listener is built; only onCouponClick receives the clicked View.
 */
package app.coupon.listeners;

import android.view.View;

import li.yapp.sdk.features.coupon.domain.YLCouponCell;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment;

import va.l_2;

public final class CouponClickListener implements View.OnClickListener {
    public final int whenMappings;
    public final YLCouponCell cell;

    public CouponClickListener(YLCouponCell cell, int whenMappings) {
        this.whenMappings = whenMappings;
        this.cell = cell;
    }

    @Override
    public final void onClick(View view) {
        int whenMappings = this.whenMappings;
        YLCouponCell cell = this.cell;
        // Mode 0 calls onCouponClick. Mode 1 and every other value, negatives included, fall
        // through to onFavoriteClick, so an unexpected mode never leaves a click unhandled.
        switch (whenMappings) {
            case 0:
                YLCouponFragment.YLCouponAdapter.Companion companion = YLCouponFragment.YLCouponAdapter.Companion;
                l_2.e(cell, "$cell");
                cell.onCouponClick(view);
                return;
            case 1:
            default:
                YLCouponFragment.YLCouponAdapter.Companion companion2 = YLCouponFragment.YLCouponAdapter.Companion;
                l_2.e(cell, "$cell");
                cell.onFavoriteClick();
                return;
        }
    }
}
