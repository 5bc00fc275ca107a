/*
 * Sends each cellsFlow value to a CouponEventCollector with code 2, as a collection separate from
 * the renderer's.
 */
package app.coupon.listeners

import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment

internal suspend fun YLCouponFragment.dispatchCouponCells() {
    viewModel.cellsFlow.collect(CouponEventCollector(this, 2))
}
