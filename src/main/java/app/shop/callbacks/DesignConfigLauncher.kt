/*
 * Collects designConfig only while the fragment is at least STARTED, cancelling on stop and
 * restarting on each start.
 */
package app.shop.callbacks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.features.shop.presentation.view.YLShopListFragment

class DesignConfigLauncher(
    private val fragment: YLShopListFragment,
) {
    suspend fun launch() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            DesignConfigCollector(fragment).collect()
        }
    }
}
