/*
 * Feeds the view model's tab-bar-info-failure snackbar flag to a YLMainStateCollector whenever the
 * activity is at least started.
 */
package li.yapp.sdk.core.presentation.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class TabBarInfoFailureObserver(private val activity: YLMainActivity) {

    suspend operator fun invoke() {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            activity.viewModel.shouldShowTabBarInfoFailureSnackBar.collect(YLMainStateCollector(activity, 1))
        }
    }

}
