/*
 * Reloads bio data for the view model's tabbar link through its use case, then applies the result
 * or reports the error. Each view-model step runs on Dispatchers.Main, while the use-case call
 * stays in the caller's context.
 */
package app.telretor

import app.util.StringUtil
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.telretor.YLBioViewModel
import li.yapp.sdk.features.telretor.data.YLBioData

internal suspend fun reloadData(viewModel: YLBioViewModel) {
    LogInstrumentation.v(YLBioViewModel.TAG, "[reloadData]")
    // Without a tabbar link nothing loads, and finishLoad is never called.
    val tabbarLink = viewModel.tabbarLink ?: return
    if (viewModel.cells.value == null) {
        withContext(Dispatchers.Main) {
            loadCells(viewModel)
        }
    }
    val result =
        viewModel.useCase.reloadData(
            tabbarLink,
            viewModel.forceReload,
            viewModel,
        )
    if (result.isSuccess) {
        // A success value must be a Cacheable wrapping YLBioData, or these casts throw.
        val cacheable = result.getOrNull() as Cacheable<*>
        val data = cacheable.get() as YLBioData
        val cells = data.cells
        val brightness = data.brightness
        LogInstrumentation.d(
            YLBioViewModel.TAG,
            "[reloadData][success] cells=$cells brightness=$brightness",
        )
        withContext(Dispatchers.Main) {
            applyData(viewModel, data, cacheable)
        }
    }
    // A Result is either success or failure, so only one branch runs.
    val exceptionOrNull = result.exceptionOrNull()
    if (exceptionOrNull != null) {
        StringUtil.logError(
            "[reloadData][error] error.message=",
            exceptionOrNull.message,
            YLBioViewModel.TAG,
            exceptionOrNull,
        )
        withContext(Dispatchers.Main) {
            reportError(viewModel, exceptionOrNull)
        }
    }
    // Runs after either outcome, but not after the early return.
    withContext(Dispatchers.Main) {
        finishLoad(viewModel)
    }
}
