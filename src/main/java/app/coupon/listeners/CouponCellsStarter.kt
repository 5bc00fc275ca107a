/*
 * Keeps collectCouponCells running only while the view lifecycle is at least STARTED, cancelling
 * it on stop and starting it again on start.
 */
package app.coupon.listeners

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment

internal suspend fun YLCouponFragment.startCouponCells() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectCouponCells()
    }
}
