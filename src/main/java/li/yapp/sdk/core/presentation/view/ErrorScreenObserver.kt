/*
 * Feeds the view model's error screen type to a YLMainStateCollector whenever the activity is at
 * least started.
 */
package li.yapp.sdk.core.presentation.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class ErrorScreenObserver(private val activity: YLMainActivity) {

    suspend operator fun invoke() {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            activity.viewModel.errorScreenErrorType.collect(YLMainStateCollector(activity, 2))
        }
    }

}
