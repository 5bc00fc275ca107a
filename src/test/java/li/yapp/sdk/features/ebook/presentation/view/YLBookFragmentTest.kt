/*
 * Checks the e-book shelf and series detail screens against content from the local ContentServer.
 * The shelf is a ListView whose rows name the series, and a row click replaces it with
 * YLBookDetailFragment for that series. The detail's view model loads the volumes, which render as
 * Compose nodes read through ComposeNodes. Its read button starts YLBookReaderActivity with a
 * YLBookData extra. Waits poll until adapters, view model state or rendered texts catch up with
 * the asynchronous load.
 */
package li.yapp.sdk.features.ebook.presentation.view

import android.widget.ListView
import androidx.lifecycle.ViewModelProvider
import li.yapp.sdk.AppStart
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.ComposeNodes
import li.yapp.sdk.R
import li.yapp.sdk.Serving
import li.yapp.sdk.features.ebook.domain.entity.YLBookData
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookDetailViewModel
import li.yapp.stubs.ContentServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** The e-book shelf and a book's detail, opened from the app's start as tapped links open them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class YLBookFragmentTest {
    private val server = ContentServer(File("src/test/resources/content"))
    @get:Rule
    val serving = Serving(server)

    @Test
    fun theShelfListsTheSeriesAndATapOpensTheSeriesDetail() {
        val main = AppStart.main()
        val shelf = AppStart.openLink<YLBookFragment>(main, "api/v1.1/tab/ebook/shelf")
        val list = shelf.requireView() as ListView
        // The adapter fills only after the shelf feed has loaded; two series are served.
        ComposeNodes.waitUntil { list.adapter.count == 2 }
        assertEquals(listOf("Series one", "Series two"), (0 until list.adapter.count).map { list.adapter.getItem(it).toString() })

        // Simulates a tap on row 0 through the list's item click path, without touch events.
        list.performItemClick(list, 0, 0)
        ComposeNodes.waitUntil { AppStart.content(main) is YLBookDetailFragment }
        val detail = AppStart.content(main) as YLBookDetailFragment
        assertEquals("http://127.0.0.1:8080/api/v1.1/tab/ebook/series1?id=s1", detail.getTabbarLink().href)
        assertEquals("Series one", detail.navigationTitle)
    }

    @Test
    fun theDetailListsTheVolumesAndReadOpensThePreviewInTheReader() {
        val main = AppStart.main()
        val detail = AppStart.openLink<YLBookDetailFragment>(main, "api/v1.1/tab/ebook/series1?id=s1")
        // With the fragment as owner, the provider returns the instance held in the fragment's own
        // view model store, so the test sees the state the screen renders.
        val viewModel = ViewModelProvider(detail)[BookDetailViewModel::class.java]
        // Both checks are needed: the state can be Loaded before Compose has drawn the last
        // volume.
        ComposeNodes.waitUntil { viewModel.state.value is BookDetailViewModel.State.Loaded && ComposeNodes.texts(detail.requireView()).contains("Volume 2") }
        assertEquals(listOf("Volume 1", "Volume 2"), detail.entryList!!.map { it.title })
        assertTrue(ComposeNodes.texts(detail.requireView()).containsAll(listOf("Series one", "Two volumes")))

        // With no index given, the click lands on the first volume's button, as the extra checked
        // below shows.
        ComposeNodes.click(detail.requireView(), main.getString(R.string.ebook_read))
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(YLBookReaderActivity::class.java.name, intent.component!!.className)
        // The extra carries the volume's id, title and the preview URL resolved against the local
        // server.
        assertEquals(
            YLBookData("v1", "Volume 1", "http://127.0.0.1:8080/api/v1.1/tab/ebook/preview/image-book"),
            intent.getParcelableExtra(YLBookReaderActivity.EXTRA_BOOK_DATA, YLBookData::class.java),
        )
    }
}
