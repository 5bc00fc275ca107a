/*
 * Builds a retry handler that first hides the error view and then calls reloadData on this
 * fragment.
 */
package app.coupon.listeners

import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment

internal fun YLCouponFragment.couponErrorRetryEvent(): () -> Unit {
    return {
        this.hideErrorView()
        this.reloadData()
    }
}
