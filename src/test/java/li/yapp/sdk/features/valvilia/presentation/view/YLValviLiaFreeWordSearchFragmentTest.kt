/*
 * Tests the free-word search screen as the list opens it. search() lays out the list's search
 * field, presses it, and builds the FullScreenFragmentActivity from the intent the main activity
 * recorded. It then lets the test act on the search fragment, waits for the screen to finish and
 * hands the result back to the main activity, which passes it to the list. The second search reads
 * the history that the first one wrote, so the two must run in this order.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import li.yapp.sdk.AppStart
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.Serving
import li.yapp.sdk.core.presentation.view.FullScreenFragmentActivity
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.valvilia.domain.entity.SearchParam
import li.yapp.stubs.ContentServer
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration

/** The free-word search, opened from the app's start by a press on the list's search bar. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class YLValviLiaFreeWordSearchFragmentTest {
    private val server = ContentServer(File("src/test/resources/content"))
    @get:Rule
    val serving = Serving(server)

    @Test
    fun aSearchedWordSearchesTheListAndComesBackAsHistoryFilteredWhileTyping() {
        val main = AppStart.main()
        val list = YLValviLiaListFragmentTest.open(main)

        // A word typed and searched closes the screen; the list searches with it.
        search(main, list) { screen ->
            screen.binding!!.searchText.setText("バッグ")
            // The keyboard's search action submits the word; no button is pressed.
            screen.binding!!.searchText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        // The list takes the word from the result delivered in search(); the wait lasts until its
        // search parameter has it.
        AppStart.waitFrames { list.viewModel.nowSearchParam.value.freeWord == "バッグ" }
        assertEquals("バッグ", list.viewModel.nowSearchParam.value.freeWord)

        // The screen again: the word is in the history, hidden while the text doesn't hold it; a tap
        // on its row searches with it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The second search returns its parameter, so the word taken from the history row can be
        // checked.
        val param = search(main, list) { screen ->
            val rows = screen.binding!!.historyList
            // The history has one row, the word searched above, once it has loaded.
            AppStart.waitUntil { rows.adapter!!.itemCount == 1 }
            // シャ does not occur in バッグ, so the row is filtered out. The count follows the text at
            // once, with no wait.
            screen.binding!!.searchText.setText("シャ")
            assertEquals(0, rows.adapter!!.itemCount)
            // バ occurs in バッグ, so the row is back.
            screen.binding!!.searchText.setText("バ")
            assertEquals(1, rows.adapter!!.itemCount)
            // The history list is laid out by hand so that its row view exists and can be read and
            // clicked.
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
            rows.layout(0, 0, 1080, 1600)
            assertEquals("バッグ", (rows.getChildAt(0) as TextView).text.toString())
            rows.getChildAt(0).performClick()
        }
        // The parameter carries the word taken from the history row.
        assertEquals("バッグ", param.freeWord)
    }

    /** Presses the search bar, does act on the free-word screen, hands its result to the list and returns it. */
    private fun search(main: YLMainActivity, list: YLValviLiaListFragment, act: (YLValviLiaFreeWordSearchFragment) -> Unit): SearchParam {
        val edit = list.binding.freeWordEdit
        // The field needs a size before the touch, because the touch at (20, 20) has to land
        // inside its bounds.
        edit.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY))
        edit.layout(0, 0, 800, 120)
        // A lone ACTION_DOWN is enough to open the search screen; the field reacts to the touch
        // itself, not to a click.
        edit.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 20f, 20f, 0))
        // Under Robolectric the started activity is only recorded; its intent is taken here and
        // used to build the screen by hand.
        val started = shadowOf(main).nextStartedActivityForResult
        val activity = Robolectric.buildActivity(FullScreenFragmentActivity::class.java, started.intent).setup().get()
        AppStart.waitFrames { activity.supportFragmentManager.fragments.any { it is YLValviLiaFreeWordSearchFragment } }
        act(activity.supportFragmentManager.fragments.filterIsInstance<YLValviLiaFreeWordSearchFragment>().first())
        // The screen finishes itself once a search has been made.
        AppStart.waitUntil { activity.isFinishing }
        // The result is delivered by hand, so the list handles it as it would after a real return.
        shadowOf(main).receiveResult(started.intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        // The parameter is read from the same result intent under KEY_MODIFIED_SEARCH_PARAM; !!
        // fails the test if the screen returned none.
        return shadowOf(activity).resultIntent.getParcelableExtra(YLValviLiaListFragment.KEY_MODIFIED_SEARCH_PARAM)!!
    }
}
