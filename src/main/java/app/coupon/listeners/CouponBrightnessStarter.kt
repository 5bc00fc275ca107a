/*
 * Runs the brightness collection only while the fragment's own lifecycle is at least RESUMED, and
 * starts it again on each resume.
 */
package app.coupon.listeners

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment

internal suspend fun YLCouponDetailFragment.startCouponBrightness() {
    // This is the fragment lifecycle, not viewLifecycleOwner; the call suspends until that
    // lifecycle is destroyed.
    repeatOnLifecycle(Lifecycle.State.RESUMED) {
        collectCouponBrightness()
    }
}
