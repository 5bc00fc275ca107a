/*
 * Forwards every designConfig value from the fragment's view model to a ShopListSettingsCollector
 * built with 0.
 */
package app.shop.callbacks

import li.yapp.sdk.features.shop.presentation.view.YLShopListFragment

class DesignConfigCollector(
    private val fragment: YLShopListFragment,
) {
    suspend fun collect() {
        fragment.viewModel.designConfig.collect(ShopListSettingsCollector(fragment, 0))
    }
}
