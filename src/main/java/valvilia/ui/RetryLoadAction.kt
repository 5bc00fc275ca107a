/*
 * Reload action for the error screen: it removes the error view from the fragment's container,
 * then asks the fragment to reload.
 */
package valvilia.ui

import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragment

class RetryLoadAction(private val fragment: YLValviLiaListFragment) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            hideErrorView(container = binding.container)
            reloadData()
        }
    }
}
