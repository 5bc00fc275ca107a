/*
 * While the activity is at least started, feeds the view model's application design settings to a
 * YLMainStateCollector, restarting collection on each start.
 */
package li.yapp.sdk.core.presentation.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class ApplicationDesignObserver(private val activity: YLMainActivity) {

    suspend operator fun invoke() {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            activity.viewModel.applicationDesignSettings.collect(YLMainStateCollector(activity, 0))
        }
    }

}
