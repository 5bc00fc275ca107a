/*
 * Runs showComposableLoadErrorSnackBar in a child coroutine against a real SnackbarHostState,
 * waits until it posts a snackbar, checks what is shown, and then answers it either by its action
 * or by dismissal. The helper reloadsAfter counts calls to the reload callback, so each test
 * asserts how many times reload ran once the show call has returned. A network error should offer
 * a reload action that runs only when tapped. Server and unknown errors should show a generic
 * message with no action.
 */
package li.yapp.sdk.core.presentation.view.composable

import android.content.Context
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.model.ErrorType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LoadErrorSnackBarTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /** Shows the snackbar for errorType, lets answer act on it, and returns how often reload ran. */
    private fun reloadsAfter(errorType: ErrorType, check: (SnackbarData) -> Unit, answer: (SnackbarData) -> Unit): Int = runBlocking {
        val host = SnackbarHostState()
        var reloads = 0
        // The show call suspends until the snackbar is answered, so it runs in its own job. The
        // join below waits for that job after the answer, so the reload count is final when it is
        // returned.
        val job = launch { showComposableLoadErrorSnackBar(context, host, errorType) { reloads++ } }
        // runBlocking has a single thread, so yield lets the launched coroutine run far enough to
        // post its snackbar. Without the yield this loop would spin forever with the data still
        // null.
        while (host.currentSnackbarData == null) yield()
        val data = host.currentSnackbarData!!
        check(data)
        answer(data)
        job.join()
        reloads
    }

    @Test
    fun networkErrorOffersReloadThatRunsOnlyWhenTapped() {
        val check = { data: SnackbarData ->
            assertEquals(context.getString(R.string.snackbar_load_data_offline_warning_message), data.message)
            assertEquals(context.getString(R.string.common_text_reload), data.actionLabel)
            assertEquals(SnackbarDuration.Indefinite, data.duration)
        }
        assertEquals(1, reloadsAfter(ErrorType.NetworkError, check) { it.performAction() })
        // A dismissal must not count as a reload, so the expected count is 0 here, against 1 for
        // the tap above.
        assertEquals(0, reloadsAfter(ErrorType.NetworkError, check) { it.dismiss() })
    }

    @Test
    fun otherErrorsTellOfTheFailureWithoutReload() {
        for (type in listOf(ErrorType.ServerError, ErrorType.UnknownError)) {
            val reloads = reloadsAfter(type, { data ->
                assertEquals(context.getString(R.string.snackbar_load_data_unknown_error_message), data.message)
                assertNull(data.actionLabel)
                assertEquals(SnackbarDuration.Long, data.duration)
            }) { it.performAction() }
            assertEquals(0, reloads)
        }
    }
}
