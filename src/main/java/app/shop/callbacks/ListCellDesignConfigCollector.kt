/*
 * Forwards every listCellDesignConfig value from the fragment's view model to a
 * ShopListSettingsCollector built with 1.
 */
package app.shop.callbacks

import li.yapp.sdk.features.shop.presentation.view.YLShopListFragment

class ListCellDesignConfigCollector(
    private val fragment: YLShopListFragment,
) {
    suspend fun collect() {
        fragment.viewModel.listCellDesignConfig.collect(ShopListSettingsCollector(fragment, 1))
    }
}
