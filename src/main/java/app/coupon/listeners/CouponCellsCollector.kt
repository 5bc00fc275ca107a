/*
 * Hands every cellsFlow value to a CouponCellsRenderer built for this fragment, suspending until
 * the flow ends or the coroutine is cancelled.
 */
package app.coupon.listeners

import li.yapp.sdk.features.coupon.presentation.view.CouponCellsRenderer
import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment

internal suspend fun YLCouponFragment.collectCouponCells() {
    viewModel.cellsFlow.collect(CouponCellsRenderer(this))
}
