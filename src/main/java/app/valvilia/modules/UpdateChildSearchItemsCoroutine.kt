/*
 * Rebuilds the child search items for the given category and brand ids, then emits the search item
 * data once the rebuild has finished.
 */
package app.valvilia.modules

import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaSearchViewModel

internal suspend fun CoroutineScope.updateChildSearchItemsCoroutine(
    viewModel: YLValviLiaSearchViewModel,
    categoryId: String?,
    brandId: String?
) {
    viewModel.updateChildSearchItems(categoryId, brandId)
    viewModel.emitSearchItemData()
}
