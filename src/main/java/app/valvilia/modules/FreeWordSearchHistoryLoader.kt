/*
 * Reloads the latest 30 search-history keywords into the view model, dropping null keywords, and
 * reapplies the current search text as a filter.
 */
package app.valvilia.modules

import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaFreeWordSearchViewModel

class FreeWordSearchHistoryLoader(private val viewModel: YLValviLiaFreeWordSearchViewModel) {

    suspend fun load() {
        // Cleared first, so repeated loads replace the list instead of appending to it.
        viewModel.allHistories.clear()
        viewModel.allHistories.addAll(
            viewModel.repository.findLatestHistoriesOf(30).mapNotNull { it.keyword }
        )

        viewModel.mutableHistories.value = viewModel.allHistories
        viewModel.mutableEmptyMessageVisible.value = viewModel.allHistories.isEmpty()
        viewModel.filterHistory(viewModel.searchText.value ?: "")
    }
}
