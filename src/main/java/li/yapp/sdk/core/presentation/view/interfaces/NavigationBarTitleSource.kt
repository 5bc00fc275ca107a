/*
 * A screen that emits navigation bar titles as a Flow, plus the bundle argument key for the title.
 */
package li.yapp.sdk.core.presentation.view.interfaces

import kotlinx.coroutines.flow.Flow

public interface NavigationBarTitleSource {
    public fun observeNavigationTitle(): Flow<String>
    public companion object {
        public const val ARGUMENT_NAVIGATION_TITLE: String = "NAVIGATION_TITLE"
    }
}
