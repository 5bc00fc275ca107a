/*
 * Passes every value of the view model's status flow to a ShopStatusFlowCollector bound to the
 * shop fragment.
 */
package app.shop.callbacks

import li.yapp.sdk.features.shop.presentation.view.YLShopFragment
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel

class ShopStatusCollector(
    private val viewModel: YLShopViewModel,
    private val fragment: YLShopFragment,
) {
    suspend fun collect() {
        viewModel.status.collect(ShopStatusFlowCollector(fragment))
    }
}
