/*
 * Sends each emptyMessageColor value to a CouponEventCollector built for this fragment with code
 * 3.
 */
package app.coupon.listeners

import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment

internal suspend fun YLCouponFragment.collectCouponEmptyColor() {
    viewModel.emptyMessageColor.collect(CouponEventCollector(this, 3))
}
