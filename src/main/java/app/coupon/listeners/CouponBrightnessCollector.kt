package app.coupon.listeners

import app.common.FragmentFlowCollector
import app.coupon.detail.ScreenBrightnessAction
import kotlinx.coroutines.flow.onEach
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment

internal suspend fun YLCouponDetailFragment.collectCouponBrightness() {
    // Each value goes through ScreenBrightnessAction first, then FragmentFlowCollector with code
    // 25.
    viewModel.needScreenBrightness
        .onEach(ScreenBrightnessAction(this))
        .collect(FragmentFlowCollector(25, this))
}
