/*
 * Forwards every used-coupon event from the shared EventSingleton to a CouponEventCollector with
 * code 1.
 */
package app.coupon.listeners

import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment

internal suspend fun YLCouponFragment.collectCouponUsedCoupon() {
    EventSingleton.usedCoupon.events.collect(CouponEventCollector(this, 1))
}
