/*
 * While the welcome activity is at least STARTED, collects the view model's tab-bar-info failure
 * flow into a UiEventCollector, restarting collection on each start and cancelling it on stop.
 */
package app.introduction.welcome

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.ui.UiEventCollector
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeActivity

internal class WelcomeStartedCollector(private val activity: YLWelcomeActivity) {
    suspend operator fun invoke() {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            activity.viewModel.shouldShowTabBarInfoFailureSnackBar.collect(
                UiEventCollector(24, activity),
            )
        }
    }
}
