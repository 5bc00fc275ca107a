/*
 * Applies each list-screen state from the view model to the fragment's bound views. Loading shows
 * the loading screen. Loaded hides the loading screen and the pull-to-refresh spinner, then binds
 * the appearance, tints the header, installs a new adapter and sets the fragment's span count.
 * Error hides the same indicators, logs the error type and shows an error view in the container.
 */
package valvilia.ui

import kotlinx.coroutines.flow.FlowCollector

import androidx.core.view.isVisible

import com.newrelic.agent.android.instrumentation.LogInstrumentation

import colors.ColorBlender

import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.features.valvilia.domain.entity.appearance.ListAppearance
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragment
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaListViewModel

class ListStateCollector(private val fragment: YLValviLiaListFragment) : FlowCollector<YLValviLiaListViewModel.State> {
    override suspend fun emit(value: YLValviLiaListViewModel.State) {
        when (value) {
            // Nothing is shown before the first load (the view model's Initial state).
            is YLValviLiaListViewModel.State.Initial -> {}
            is YLValviLiaListViewModel.State.Loading -> {
                fragment.binding.loadingScreen.isVisible = true
            }
            is YLValviLiaListViewModel.State.Loaded -> {
                fragment.binding.loadingScreen.isVisible = false
                fragment.binding.refreshLayout.isRefreshing = false
                value.data.let { appearance ->
                    fragment.binding.appearance = appearance
                    fragment.binding.itemListHeader.setBackgroundColor(
                        ColorBlender.blend(
                            appearance.toolBarAppearance.backgroundAppearance.backgroundColor,
                            appearance.backgroundColor
                        )
                    )
                    // The new adapter starts with an empty list, so it shows one no-hit row until
                    // items arrive. It reads fragment.spanCount only when it creates view holders,
                    // so the assignment below still reaches them.
                    fragment.binding.list.adapter = ValviLiaListAdapter(
                        fragment = fragment,
                        appearance = appearance.cellAppearance
                    )
                    // Only the Grid case exists. For example, a grid with column 2 gives spanCount
                    // 2, which makes the adapter pick its multi-column margins.
                    fragment.spanCount = when (appearance.layout) {
                        is ListAppearance.Layout.Grid -> appearance.layout.column
                    }
                }
            }
            is YLValviLiaListViewModel.State.Error -> {
                LogInstrumentation.d(YLValviLiaListFragment.TAG, "[showErrorScreen] errorType=${value.errorType}")
                fragment.binding.loadingScreen.isVisible = false
                fragment.binding.refreshLayout.isRefreshing = false
                fragment.showErrorView(
                    errorType = value.errorType,
                    errorAction = ErrorActionType.fromErrorType(
                        errorType = value.errorType,
                        onReload = RetryLoadAction(fragment),
                        onBack = { BackPressedCallback(fragment).invoke() }
                    ),
                    container = fragment.binding.container
                )
            }
        }
    }
}
