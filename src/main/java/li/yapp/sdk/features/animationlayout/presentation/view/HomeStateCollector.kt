package li.yapp.sdk.features.animationlayout.presentation.view

import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.features.animationlayout.presentation.viewmodel.HomeViewModel

/**
 * Shows each home state on fragment: the feed, the error screen, or nothing while loading.
 */
class HomeStateCollector(val fragment: YLHomeFragment) : FlowCollector<HomeViewModel.State> {
    override suspend fun emit(value: HomeViewModel.State) {
        when (value) {
            is HomeViewModel.State.Loading -> fragment.hideErrorView()
            is HomeViewModel.State.Loaded -> fragment.showFeed(value.feed)
            is HomeViewModel.State.Error -> fragment.showError(value.errorType)
        }
    }
}
