/*
 * Returns the list screen's appearance. It uses the view model's stored value when present, and
 * otherwise fetches it without storing the result.
 */
package app.valvilia.modules

import li.yapp.sdk.features.valvilia.domain.entity.appearance.Appearance
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaListViewModel

class ListAppearanceLoader(private val viewModel: YLValviLiaListViewModel) {

    suspend fun load(): Result<Appearance?> {
        val currentAppearance = viewModel.appearance
        if (currentAppearance != null) {
            return Result.success(currentAppearance)
        }

        // if null, call appearance api
        val baseUrl = viewModel.baseUrl
        val tabBarId = viewModel.tabBarId
        val result = viewModel.getAppearanceUseCase.get(baseUrl, tabBarId)
        // Unwraps the Cacheable, so callers get the bare appearance. A failed fetch stays a
        // failure.
        return result.map {
            it.get()
        }
    }
}
