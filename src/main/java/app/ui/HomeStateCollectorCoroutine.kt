/*
 * Collects the home view model's state flow into a HomeStateCollector bound to the fragment,
 * suspending until the flow completes or the coroutine is cancelled.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.features.animationlayout.presentation.view.HomeStateCollector
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFragment

class HomeStateCollectorCoroutine(val fragment: YLHomeFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val target = fragment.viewModel.state
        val self = HomeStateCollector(fragment)
        target.collect(self)
    }
}
