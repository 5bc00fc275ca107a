/*
 * Collects the list view model's state into ListStateCollector only while the fragment is at least
 * STARTED, restarting collection each time it returns there.
 */
package valvilia.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragment

internal suspend fun collectStateWhileStarted(fragment: YLValviLiaListFragment) {
	fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
		fragment.viewModel.state.collect(ListStateCollector(fragment))
	}
}
