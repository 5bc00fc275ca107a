/*
 * Rebuilds the search view model's child items from its current category and brand ids; with no
 * current param, both ids are passed as null.
 */
package app.valvilia.modules

import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaSearchViewModel

internal suspend fun CoroutineScope.searchParamCoroutine(viewModel: YLValviLiaSearchViewModel) {
    viewModel.updateChildSearchItems(
        viewModel.currentParam?.categoryId,
        viewModel.currentParam?.brandId
    )
}
