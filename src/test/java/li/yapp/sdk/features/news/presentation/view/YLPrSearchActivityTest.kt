/*
 * Starts YLPrSearchActivity directly with the intent that createIntent builds, then drives it
 * through its view binding: text typed into the search bar, the editor's search action, and taps
 * on the result views. Each step waits for the rows to change because results arrive
 * asynchronously, and rows reads the title of every child of the result list.
 */
package li.yapp.sdk.features.news.presentation.view

import android.app.Activity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import li.yapp.sdk.AppStart
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.Serving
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

/**
 * The article search, started over the main screen as the news list starts it: a typed word lists
 * the served articles with links and their count; cancel goes back to the history; a tapped article
 * is handed back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class YLPrSearchActivityTest {
    private val server = ContentServer(File("src/test/resources/content"))
    @get:Rule
    val serving = Serving(server)

    private fun rows(activity: YLPrSearchActivity) =
        (0 until activity.binding.resultList.childCount).map { activity.binding.resultList.getChildAt(it).findViewById<TextView>(R.id.title)!!.text.toString() }

    @Test
    fun aSearchListsTheArticlesFoundCancelShowsTheHistoryAndATapHandsTheArticleBack() {
        val main = AppStart.main()
        // The search URL is the app's api_base_url resource followed by the fixture path.
        val intent = YLPrSearchActivity.createIntent(main, main.getString(R.string.api_base_url) + "api/v1.1/tab/news/search")
        val controller = Robolectric.buildActivity(YLPrSearchActivity::class.java, intent).setup()
        val search = controller.get()

        search.binding.searchBarText.setText("sale")
        search.binding.searchBarText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppStart.waitUntil { rows(search) == listOf("Summer sale", "Sale ends") }
        assertEquals(listOf("Summer sale", "Sale ends"), rows(search))
        assertEquals("2 results", search.binding.resultCountText.text.toString())
        assertEquals(View.VISIBLE, search.binding.resultCountText.visibility)
        assertEquals(View.INVISIBLE, search.binding.cancelButton.visibility)

        // performClick runs the listener whatever the view's visibility.
        search.binding.cancelButton.performClick()
        // After cancel, the list shows the search history, which here is the one word searched.
        AppStart.waitUntil { rows(search) == listOf("sale") }
        assertEquals(listOf("sale"), rows(search))

        // Tapping the view bound as resultCountText brings the two result rows back.
        search.binding.resultCountText.performClick()
        AppStart.waitUntil { rows(search).size == 2 }
        search.binding.resultList.getChildAt(1).performClick()
        AppStart.waitUntil { search.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(search).resultCode)
        // The second row's article link is handed back under RESULT_LINK_HREF, together with
        // RESULT_OK.
        assertEquals("https://example.com/news/a2", shadowOf(search).resultIntent.getStringExtra(YLPrSearchActivity.RESULT_LINK_HREF))
    }
}
