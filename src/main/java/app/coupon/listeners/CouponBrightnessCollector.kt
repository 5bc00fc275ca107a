package app.coupon.listeners

import app.coupon.detail.ScreenBrightnessAction
import app.ui.UiEventCollector
import kotlinx.coroutines.flow.onEach
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment

internal suspend fun YLCouponDetailFragment.collectCouponBrightness() {
    // Each value goes through ScreenBrightnessAction first, then UiEventCollector with code 25.
    viewModel.needScreenBrightness
        .onEach(ScreenBrightnessAction(this))
        .collect(UiEventCollector(25, this))
}
