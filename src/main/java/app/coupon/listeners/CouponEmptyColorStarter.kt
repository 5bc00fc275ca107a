/*
 * Keeps collectCouponEmptyColor running only while the view lifecycle is at least STARTED, and
 * starts it again after each stop.
 */
package app.coupon.listeners

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment

internal suspend fun YLCouponFragment.startCouponEmptyColor() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectCouponEmptyColor()
    }
}
