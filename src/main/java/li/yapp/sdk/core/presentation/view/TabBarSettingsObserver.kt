/*
 * Passes each latest pair of tab bar items and design settings to a YLMainTabBarUpdater while the
 * activity is at least started.
 */
package li.yapp.sdk.core.presentation.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.core.domain.entity.NavigationItem

class TabBarSettingsObserver(private val activity: YLMainActivity) {

    suspend operator fun invoke() {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // combine emits only once both flows have a value, then again whenever either one
            // changes.
            combine(
                activity.viewModel.tabBarItems,
                activity.viewModel.applicationDesignSettings,
                @Suppress("UNCHECKED_CAST")
                (YLMainTabBarUpdater(activity, null) as suspend (List<NavigationItem>, ApplicationDesignSettings) -> Unit),
            ).collect()
        }
    }

}
