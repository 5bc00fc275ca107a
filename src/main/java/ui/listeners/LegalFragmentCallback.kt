/*
 * Gives YLLegalFragment a no-argument callback chosen by code: 0 hides the error view before
 * reloading, 1 dispatches a back press, and any other code only reloads.
 */
package ui.listeners

import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.features.legal.presentation.YLLegalFragment

class LegalFragmentCallback(
    val fragment: YLLegalFragment,
    val action: Int
) : () -> Unit {
    override fun invoke() {
        when(action) {
            0 -> {
                fragment.hideErrorView()
                fragment.reloadData()
            }
            1 -> fragment.activity?.onBackPressedDispatcher?.onBackPressed()
            else -> fragment.reloadData()
        }
    }
}
