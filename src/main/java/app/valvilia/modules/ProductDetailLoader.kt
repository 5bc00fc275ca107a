/*
 * Fetches one product's detail through the view model's use case, using its base URL and tab bar
 * ID, and also passes the view model itself.
 */
package app.valvilia.modules

import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaDetailData
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaDetailViewModel

class ProductDetailLoader(
    private val viewModel: YLValviLiaDetailViewModel,
    private val productId: String
) {

    suspend fun load(): Result<YLValviLiaDetailData> {
        return viewModel.useCase.getProductDetail(
            viewModel.baseUrl,
            viewModel.tabBarId,
            productId,
            viewModel,
        )
    }
}
