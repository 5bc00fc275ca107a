/*
 * Takes the same steps as the non-refresh variant: it rebuilds child search items for the given
 * ids, then emits the search item data.
 */
package app.valvilia.modules

import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaSearchViewModel

internal suspend fun CoroutineScope.updateChildSearchItemsRefreshCoroutine(
    viewModel: YLValviLiaSearchViewModel,
    categoryId: String?,
    brandId: String?
) {
    viewModel.updateChildSearchItems(categoryId, brandId)
    viewModel.emitSearchItemData()
}
