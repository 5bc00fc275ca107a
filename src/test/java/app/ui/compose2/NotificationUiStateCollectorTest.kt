/*
 * Feeds UI states to NotificationUiStateCollector for a notification fragment and checks the
 * loading screen's visibility. Before any binding exists, emit fails with
 * UninitializedPropertyAccessException. After an inflated binding is assigned, Loading shows the
 * loading screen and Success hides it. runBlocking is needed because emit suspends.
 */
package app.ui.compose2

import android.view.LayoutInflater
import android.view.View
import kotlinx.coroutines.runBlocking
import li.yapp.sdk.databinding.FragmentNotificationBinding
import li.yapp.sdk.features.notification.presentation.view.YLNotificationFragment
import li.yapp.sdk.features.notification.presentation.viewmodel.YLNotificationViewModel.UiState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NotificationUiStateCollectorTest {

    @Test
    fun theLoadingScreenShowsOnlyWhileLoadingAndAnUnboundFragmentThrows() = runBlocking {
        val fragment = YLNotificationFragment()
        val collector = NotificationUiStateCollector(fragment)
        try {
            collector.emit(UiState.Loading)
            throw AssertionError("no UninitializedPropertyAccessException")
        } catch (expected: UninitializedPropertyAccessException) {
        }

        // The binding is inflated with no parent and assigned directly, without running the
        // fragment's lifecycle, because only the views are needed.
        fragment.binding = FragmentNotificationBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()), null, false)
        collector.emit(UiState.Loading)
        assertEquals(View.VISIBLE, fragment.binding.loadingScreen.visibility)
        // An empty list and null are enough to leave the loading state.
        collector.emit(UiState.Success(emptyList(), null))
        assertEquals(View.GONE, fragment.binding.loadingScreen.visibility)
    }
}
