/*
 * Resolves the list's query parameters, reusing the copy cached on the view model or fetching them
 * through the list use case. It then applies them on the main dispatcher and loads the product
 * list. A successful result is cached back, so later reloads skip the fetch; a failure is only
 * logged.
 */
package app.valvilia.modules

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.valvilia.presentation.viewmodel.applyQueryParamsTask
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaListViewModel
import util.StringKt

internal suspend fun CoroutineScope.reloadDataCoroutine(viewModel: YLValviLiaListViewModel) {
    // Reuse the cached query params when present, otherwise fetch them
    val queryParamInfo = viewModel.queryParamInfo
    // Wrapping the cached value in a Result lets both paths share the same onSuccess and onFailure
    // handling.
    val result: Result<QueryParamInfo> = if (queryParamInfo != null) {
        Result.success(queryParamInfo)
    } else {
        viewModel.listUseCase.getQueryParams(viewModel.baseUrl, viewModel.tabBarId)
    }
    result.onSuccess { searchParamData: QueryParamInfo ->
        LogInstrumentation.d(
            YLValviLiaListViewModel.TAG,
            "[reloadData][success] searchParamData=" + searchParamData
        )
        viewModel.isFetching = false
        viewModel.queryParamInfo = searchParamData
        withContext(Dispatchers.Main) { viewModel.applyQueryParamsTask(searchParamData) }
    }
    result.onFailure { error: Throwable ->
        val message: String? = error.message
        StringKt.logMessage("[reloadData][error] error.message=", message, YLValviLiaListViewModel.TAG, error)
    }
    // This runs after either branch, so the product list loads even when the params failed.
    viewModel.loadProductList()
}
