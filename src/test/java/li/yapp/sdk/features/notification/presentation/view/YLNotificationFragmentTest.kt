/*
 * Opens the notification history as a link on the main screen and drives it through its views: the
 * rows of the RecyclerView, the detail dialog found by its TAG in the history's child fragment
 * manager, and the dialog's buttons. Every step waits on AppStart.waitUntil because loading, the
 * dialog's creation and the read mark all update asynchronously.
 */
package li.yapp.sdk.features.notification.presentation.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.AppStart
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.Serving
import li.yapp.sdk.features.legal.presentation.YLLegalFragment
import li.yapp.stubs.ContentServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** The notification history opened as a tapped link; a tap on a row marks it read and opens its detail dialog, which closes, or whose content opens the notice's link. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class YLNotificationFragmentTest {
    private val server = ContentServer(File("src/test/resources/content"))
    @get:Rule
    val serving = Serving(server)

    /**
     * childCount counts only the rows that are laid out, not every adapter item, so the waits for
     * childCount == 2 rely on both rows being laid out.
     */
    private fun rowTitles(list: RecyclerView) =
        (0 until list.childCount).map { list.getChildAt(it).requireViewById<TextView>(R.id.title).text.toString() }

    @Test
    fun listsTheServedHistoryUnreadAndATapMarksItReadAndOpensItsDetail() {
        val main = AppStart.main()
        val history = AppStart.openLink<YLNotificationFragment>(main, "api/v1.1/tab/notification")
        val list = history.requireView().requireViewById<RecyclerView>(R.id.recycler_view)
        AppStart.waitUntil { list.childCount == 2 }
        assertEquals(listOf("Sale", "Welcome"), rowTitles(list))
        assertEquals(View.VISIBLE, list.getChildAt(0).requireViewById<View>(R.id.unread_mark).visibility)

        list.getChildAt(0).performClick()
        // The dialog fragment is added to the history's child fragment manager, not the
        // activity's, and only after the click is handled.
        AppStart.waitUntil { history.childFragmentManager.findFragmentByTag(YLNotificationDialogFragment.TAG) != null }
        val dialog = history.childFragmentManager.findFragmentByTag(YLNotificationDialogFragment.TAG) as YLNotificationDialogFragment
        // The fragment can exist before its view does.
        AppStart.waitUntil { dialog.view != null }
        assertEquals("Sale", dialog.requireView().requireViewById<TextView>(R.id.title).text.toString())
        assertEquals("Summer sale starts today", dialog.requireView().requireViewById<TextView>(R.id.message).text.toString())
        // The read mark clears after the dialog opens, so the check waits for INVISIBLE rather
        // than reading it at once.
        AppStart.waitUntil { list.getChildAt(0).requireViewById<View>(R.id.unread_mark).visibility == View.INVISIBLE }
        assertEquals(View.INVISIBLE, list.getChildAt(0).requireViewById<View>(R.id.unread_mark).visibility)

        dialog.requireView().requireViewById<View>(R.id.close_button).performClick()
        // Close removes the dialog fragment from the child manager.
        AppStart.waitUntil { history.childFragmentManager.findFragmentByTag(YLNotificationDialogFragment.TAG) == null }
        assertNull(history.childFragmentManager.findFragmentByTag(YLNotificationDialogFragment.TAG))
    }

    @Test
    fun aTapOnANoticesContentOpensItsLink() {
        val main = AppStart.main()
        val history = AppStart.openLink<YLNotificationFragment>(main, "api/v1.1/tab/notification")
        val list = history.requireView().requireViewById<RecyclerView>(R.id.recycler_view)
        AppStart.waitUntil { list.childCount == 2 }
        // This is the second row, Welcome, whose notice links onward.
        list.getChildAt(1).performClick()
        AppStart.waitUntil { history.childFragmentManager.findFragmentByTag(YLNotificationDialogFragment.TAG)?.view != null }
        history.childFragmentManager.findFragmentByTag(YLNotificationDialogFragment.TAG)!!.requireView().requireViewById<View>(R.id.content).performClick()
        // The Welcome notice's content opens its link in the main screen, which shows a
        // YLLegalFragment for it.
        AppStart.waitUntil { AppStart.content(main) is YLLegalFragment }
        assertTrue(AppStart.content(main) is YLLegalFragment)
    }
}
