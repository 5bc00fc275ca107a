/*
 * Maps an action number to a click handler for the coupon detail screen; action is read each time
 * the handler runs.
 */
package app.coupon.listeners

import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment

internal fun YLCouponDetailFragment.couponDetailActions(action: Int): () -> Unit = {
    when (action) {
        0 -> viewModel.onCloseClick()
        1 -> viewModel.onCopyClick()
        else -> {
            hideErrorView()
            reloadData()
        }
    }
}
