package app.telretor

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.telretor.YLBioViewModel
import li.yapp.sdk.features.telretor.data.YLBioData

/** A first load (no cells yet) shows the loading state. */
internal fun loadCells(viewModel: YLBioViewModel) {
    viewModel.isLoading.value = true
}

/** Shows the loaded cells and the page's brightness; a fresh copy clears the earlier error. */
internal fun applyData(viewModel: YLBioViewModel, data: YLBioData, cacheable: Cacheable<*>) {
    viewModel.cells.value = data.cells
    viewModel.brightness.value = data.brightness
    viewModel.error.value = cacheable.exception
}

internal fun reportError(viewModel: YLBioViewModel, error: Throwable) {
    viewModel.error.value = error
}

/** Ends a load: the next one may use a cached copy again. */
internal fun finishLoad(viewModel: YLBioViewModel) {
    viewModel.isLoading.value = false
    viewModel.forceReload = false
}
