/*
 * Runs the app against the served fixtures. The Serving rule wraps the ContentServer, AppStart
 * starts the main screen and opens the legal path as a link, and the checks read the fragment's
 * views only after its view model reports Loaded.
 */
package li.yapp.sdk.features.legal.presentation

import android.content.Intent
import android.widget.LinearLayout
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** The legal page opened as a tapped link: its entries and rights from the served feed; an entry opens its page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class YLLegalFragmentTest {
    private val server = ContentServer(File("src/test/resources/content"))
    @get:Rule
    val serving = Serving(server)

    @Test
    fun showsTheServedEntriesAndRightsAndAnEntryOpensItsLink() {
        val main = AppStart.main()
        val legal = AppStart.openLink<YLLegalFragment>(main, "api/v1.1/tab/legal/legal")
        // Loading is asynchronous, so before Loaded the entries may not be in the views yet.
        AppStart.waitUntil { legal.viewModel.status.value is LegalViewModel.Status.Loaded }

        val view = legal.requireView()
        val entries = view.requireViewById<LinearLayout>(R.id.legal_entries)
        // Each entry is a TextView placed directly in legal_entries, in feed order.
        assertEquals(listOf("Terms of use", "Privacy policy"), (0 until entries.childCount).map { (entries.getChildAt(it) as TextView).text.toString() })
        assertEquals("(c) Example", view.requireViewById<TextView>(R.id.legal_rights).text.toString())

        entries.getChildAt(1).performClick()
        // A tap on the second entry starts an ACTION_VIEW activity from the main screen with that
        // entry's href.
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://example.com/privacy", opened.dataString)
    }
}
