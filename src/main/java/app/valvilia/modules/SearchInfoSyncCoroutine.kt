/*
 * Brings the search view model in line with a SearchInfo. Child items reload only for a non-empty
 * category or brand id that differs from the loaded one. Labels, price, sort and sale info are
 * then refreshed before the item data is emitted.
 */
package app.valvilia.modules

import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.features.valvilia.domain.entity.SearchInfo
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaSearchViewModel

internal suspend fun CoroutineScope.searchInfoSyncCoroutine(
    searchInfo: SearchInfo,
    viewModel: YLValviLiaSearchViewModel
) {
    val categoryId: String? = searchInfo.currentParams.categoryId
    val brandId: String? = searchInfo.currentParams.brandId
    // Only the first category and brand entries are compared. A null queryParams or an empty list
    // gives null here, which any non-empty id differs from.
    val queryCategoryId: String? =
        viewModel.queryParams?.categories?.getOrNull(0)?.value?.id
    val queryBrandId: String? = viewModel.queryParams?.brands?.getOrNull(0)?.value?.id
    // Reload child items only when the requested ids differ from the loaded ones
    if (categoryId != null && !categoryId.isEmpty() && !categoryId.equals(queryCategoryId) ||
        brandId != null && !brandId.isEmpty() && !brandId.equals(queryBrandId)
    ) {
        viewModel.updateChildSearchItems(categoryId, brandId)
    }
    viewModel.updateBrandLabel()
    viewModel.updateCategoryLabel()
    viewModel.updatePriceInfo()
    viewModel.updatePriceInfo()
    viewModel.updateSortInfo()
    viewModel.updateSaleInfo()
    viewModel.emitSearchItemData()
}
