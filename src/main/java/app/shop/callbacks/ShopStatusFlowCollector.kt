package app.shop.callbacks

import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel

/**
 * Shows the shop screen's status: loading while Loading; Success shows the list's title as the
 * activity title; Error shows the error's message.
 */
class ShopStatusFlowCollector(
    private val fragment: YLShopFragment,
) : FlowCollector<YLShopViewModel.Status> {
    override suspend fun emit(value: YLShopViewModel.Status) {
        when (value) {
            YLShopViewModel.Status.Loading -> fragment.showLoading()
            is YLShopViewModel.Status.Success -> {
                fragment.hideLoading()
                if (value.title.isNotEmpty()) fragment.activity?.title = value.title
            }
            is YLShopViewModel.Status.Error -> {
                fragment.hideLoading()
                fragment.showMessage(value.errorType.messageResId)
            }
        }
    }
}
