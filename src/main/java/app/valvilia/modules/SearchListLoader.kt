/*
 * Fetches the next search-results page and appends it, with favorites marked, to the list screen's
 * product cells. Success clears the fetching flag, and failure is reported on the main thread.
 */
package app.valvilia.modules

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaListViewModel

/**
 * 検索結果の次のページを取得し、商品一覧に追加するコンポーネント
 */
class SearchListLoader(private val viewModel: YLValviLiaListViewModel) {

    suspend fun load() {
        // Null or empty parts are dropped. For example, search params "q=a" and page 2 give
        // "q=a&page=2", while no params give "page=2".
        val param = listOf(
            viewModel.nowSearchParam.value.getStringParam(),
            "page=${viewModel.page}",
        ).filter { !it.isNullOrEmpty() }.joinToString("&")

        viewModel.listUseCase.addSearchGoodsList(
            viewModel.baseUrl, viewModel.tabBarId,
            param, viewModel.cellCallback
        ).onSuccess {
            LogInstrumentation.d(YLValviLiaListViewModel.TAG, "[addSearchList][success] itemList=$it")
            // postValue can be called from any thread. The new page goes after the existing cells,
            // and a null list counts as empty.
            viewModel._productListCells.postValue(
                (viewModel.productListCells.value ?: listOf()) + viewModel.mergeFavoriteToProductListCells(
                    it,
                    viewModel.favoriteIds
                )
            )
            viewModel.isFetching = false
        }.onFailure {
            LogInstrumentation.e(YLValviLiaListViewModel.TAG, "[addSearchList][error] error.message=$it", it)
            withContext(Dispatchers.Main) {
                viewModel.reportSearchListError(it)
            }
        }
    }
}
