/*
 * Runs a free-word search from the entered text and publishes the result on the free-word search
 * view model. The text is trimmed, saved to history when not empty, and stored as the current
 * search text. The resulting parameters are emitted as a Search action and also pushed to the last
 * resumed list view model.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import li.yapp.sdk.features.valvilia.domain.entity.SearchParam

class FreeWordSearchLambda(private val searchText: String, private val viewModel: YLValviLiaFreeWordSearchViewModel, private val searchParam: SearchParam){
    suspend operator fun invoke(){
        LogInstrumentation.d(YLValviLiaFreeWordSearchViewModel.TAG, "[start] searchTextStr=$searchText")
        val searchText = this.searchText.trim()
        // Only non-blank text is saved, so whitespace-only input leaves history unchanged.
        if (searchText.isNotEmpty()) {
            viewModel.repository.saveHistory(searchText)
        }
        viewModel.searchText.value = searchText
        viewModel.isSearchTextRestored = true

        // Blank input clears the word filter by setting freeWord to null. For example, "  "
        // becomes null while the other conditions in searchParam stay as they were.
        val param = searchParam.copy(freeWord = if (searchText.isEmpty()) null else searchText)
        viewModel.actionEvents.value = YLValviLiaFreeWordSearchViewModel.Action.Search(param)

        YLValviLiaListViewModel.updateSearchParam(param)
    }
}
