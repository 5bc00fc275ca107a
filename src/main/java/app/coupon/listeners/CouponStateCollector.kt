/*
 * Feeds each viewModel.state value to a CouponStateRenderer for this fragment until the flow ends
 * or the coroutine is cancelled.
 */
package app.coupon.listeners

import li.yapp.sdk.features.coupon.presentation.view.CouponStateRenderer
import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment

internal suspend fun YLCouponFragment.collectCouponState() {
    viewModel.state.collect(CouponStateRenderer(this))
}
