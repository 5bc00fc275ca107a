/*
 * Runs ShopStatusCollector while the fragment is at least STARTED. Collection is cancelled on stop
 * and restarted on each start, and launch suspends until the lifecycle is destroyed.
 */
package app.shop.callbacks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel

class ShopStatusLauncher(
    private val fragment: YLShopFragment,
    private val viewModel: YLShopViewModel,
) {
    suspend fun launch() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ShopStatusCollector(viewModel, fragment).collect()
        }
    }
}
