/*
 * Keeps dispatchCouponCells running only while the view lifecycle is at least STARTED, and starts
 * it again after each stop.
 */
package app.coupon.listeners

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment

internal suspend fun YLCouponFragment.startCouponDispatcher() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        dispatchCouponCells()
    }
}
