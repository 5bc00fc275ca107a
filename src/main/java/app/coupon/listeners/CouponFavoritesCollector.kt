/*
 * Forwards every saved-favorites event from the shared EventSingleton to a CouponEventCollector
 * with code 0.
 */
package app.coupon.listeners

import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment

internal suspend fun YLCouponFragment.collectCouponFavorites() {
    EventSingleton.savedFavorites.events.collect(CouponEventCollector(this, 0))
}
