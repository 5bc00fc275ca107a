/*
 * Exercises YLBookReaderActivity by first opening a series detail from the app's start to capture
 * the intent its read button starts. It then builds the reader directly from that intent with
 * Robolectric. Every controller is kept so tearDown can pause, stop and destroy it, and the
 * content server runs around each test. Assertions read Compose semantics through ComposeNodes, by
 * labels such as previous, next, list and close, and the view model through accessViewModel.
 * Gestures are real MotionEvents, and time passes through the paused main looper, mixed with
 * wall-clock sleeps in pass.
 */
package li.yapp.sdk.features.ebook.presentation.view

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import li.yapp.sdk.AppStart
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.ComposeNodes
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.util.DataLoadingState
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel
import li.yapp.stubs.ContentServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * The e-book reader, opened from the app's start: the shelf's series detail, then a volume's read
 * button. The served image book (preview/image-book) reads top to bottom, opens on its second page
 * and shows a thumbnail strip.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class YLBookReaderActivityTest {
    private val server = ContentServer(File("src/test/resources/content"))

    @Before
    fun setUp() {
        server.start()
    }

    /** The readers started, ended after each test so none of them goes on drawing in the next. */
    private val readers = mutableListOf<ActivityController<YLBookReaderActivity>>()

    @After
    fun tearDown() {
        // runCatching keeps one reader that fails to stop from skipping the remaining readers or
        // the server shutdown.
        readers.forEach { runCatching { it.pause().stop().destroy() } }
        server.stop()
    }

    /** The intent the volume's read button starts (volume counted from 0) on a series' detail. */
    private fun readIntent(volume: Int, series: String = "series1?id=s1", shown: String = "Volume 2"): Intent {
        val main = AppStart.main()
        val detail = AppStart.openLink<YLBookDetailFragment>(main, "api/v1.1/tab/ebook/$series")
        // Waits for the shown label, by default Volume 2, so every read button exists before
        // clicking the one at index volume.
        ComposeNodes.waitUntil { ComposeNodes.texts(detail.requireView()).contains(shown) }
        ComposeNodes.click(detail.requireView(), main.getString(R.string.ebook_read), volume)
        // The started activity is only recorded, not launched, so start builds the reader from it
        // separately.
        return shadowOf(main).nextStartedActivity
    }

    private fun start(intent: Intent): YLBookReaderActivity {
        // The controller is registered before setup runs the lifecycle to resumed and visible, so
        // a reader whose setup throws is still torn down.
        val controller = Robolectric.buildActivity(YLBookReaderActivity::class.java, intent)
        readers += controller
        return controller.setup().get()
    }

    private fun viewModel(reader: YLBookReaderActivity) = YLBookReaderActivity.accessViewModel(reader)

    /**
     * The decor view holds the whole window, Compose content included, so label lookups search all
     * of it.
     */
    private fun screen(reader: YLBookReaderActivity): View = reader.window.decorView

    private fun shows(reader: YLBookReaderActivity, label: String) = label in ComposeNodes.texts(screen(reader))

    private fun openImageBook(): YLBookReaderActivity {
        val reader = start(readIntent(0))
        // One label is the page image and the other its thumbnail's, the form the thumbnail test
        // clicks. Both show once the book has loaded on page 2.
        ComposeNodes.waitUntil { shows(reader, "ページ2の画像") && shows(reader, "2ページの画像") }
        return reader
    }

    /** Lets time pass for gestures and animations. */
    private fun pass(millis: Long) {
        // Idles the looper in 20 ms steps while real time also runs, so work timed by either clock
        // gets to run. For example, 500 ms is about 25 steps.
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /** A finger's tap at (x, y) of the screen. */
    private fun tap(view: View, x: Float, y: Float) {
        // Both events share the down time. The 50 ms idle between them keeps the pair a tap rather
        // than a long press, and the final idle runs whatever the up event posts.
        val down = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Whether the reader is on the first page: back impossible, forward possible. */
    private fun onFirstPage(reader: YLBookReaderActivity) = runCatching {
        // Any lookup failure, such as the buttons not being on screen yet, counts as not on the
        // first page.
        !ComposeNodes.isEnabled(screen(reader), "previous") && ComposeNodes.isEnabled(screen(reader), "next")
    }.getOrDefault(false)

    @Test
    fun previousTurnsBackAPage() {
        val reader = openImageBook()
        ComposeNodes.click(screen(reader), "previous")
        ComposeNodes.waitUntil { onFirstPage(reader) }
        assertTrue(onFirstPage(reader))
    }

    @Test
    fun aTappedThumbnailOpensItsPage() {
        val reader = openImageBook()
        ComposeNodes.click(screen(reader), "1ページの画像")
        ComposeNodes.waitUntil { onFirstPage(reader) }
        assertTrue(onFirstPage(reader))
    }

    @Test
    fun thePageGridOpensTheTappedPage() {
        val reader = openImageBook()
        ComposeNodes.click(screen(reader), "list")
        // The grid is up once a page number shows and the next button has gone.
        ComposeNodes.waitUntil { shows(reader, "1") && !shows(reader, "next") }
        ComposeNodes.click(screen(reader), "1")
        // Frame by frame, the reader comes back on that page, not on the first-read (last) one.
        var onFirstRead = false
        // 250 steps of 4 ms cover one second. Checking after each step catches even a brief jump
        // to the last page, not just the end state.
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4))
            onFirstRead = onFirstRead || runCatching { !ComposeNodes.isEnabled(screen(reader), "next") }.getOrDefault(false)
        }
        assertFalse(onFirstRead)
        assertTrue(onFirstPage(reader))
    }

    @Test
    fun pagesTurnedAwayAndBackAreWhereTheReaderComesBackFromTheGrid() {
        val reader = openImageBook()
        val view = screen(reader)
        // As a swipe does: the pages scrolled to a page.
        fun turnTo(page: Int) = ComposeNodes.nodes(view)
            .first { it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null && it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
            .config[SemanticsActions.ScrollToIndex].action!!(page)
        turnTo(0)
        ComposeNodes.waitUntil { onFirstPage(reader) }
        // Gives the settled page time to be recorded before the next step.
        pass(500)
        turnTo(1)
        ComposeNodes.waitUntil { !onFirstPage(reader) }
        pass(500)
        ComposeNodes.click(view, "list")
        ComposeNodes.waitUntil { !shows(reader, "next") }
        // This close dismisses the grid, not the reader, as next showing again proves.
        ComposeNodes.click(view, "close")
        ComposeNodes.waitUntil { shows(reader, "next") }
        pass(500)
        // Back on the page turned back to, the last: forward impossible.
        assertFalse(ComposeNodes.isEnabled(view, "next"))
    }

    @Test
    fun aDoubleTapDoublesThePage() {
        val reader = openImageBook()
        val view = screen(reader)
        fun width(): Float {
            // Measures the page in root coordinates, so a zoom transform shows up in the width
            // even though the layout size stays the same.
            val page = ComposeNodes.showing(view, "ページ2の画像").first().layoutInfo.coordinates
            return page.localToRoot(Offset(page.size.width.toFloat(), 0f)).x - page.localToRoot(Offset.Zero).x
        }
        val before = width()
        // Two taps 100 ms apart at the same point form a double tap. The second of pass lets the
        // zoom settle, and the doubling is checked within 1 px.
        tap(view, view.width / 4f, view.height / 2f)
        pass(100)
        tap(view, view.width / 4f, view.height / 2f)
        pass(1_000)
        assertEquals(before * 2, width(), 1f)
    }

    @Test
    fun theReadButtonOpensTheVolumeAndAReaderWithoutABookCantStart() {
        val reader = start(readIntent(0))
        ComposeNodes.waitUntil { shows(reader, "Image book") }
        assertTrue(viewModel(reader).state.value is BookReaderViewModel.State.Loaded)

        // An intent without book data makes setup throw.
        val error = runCatching { start(Intent(reader, YLBookReaderActivity::class.java)) }.exceptionOrNull()
        // generateSequence walks the cause chain to its end, past whatever wrapping the lifecycle
        // adds, to reach the reader's own message.
        assertEquals("entry data is null", generateSequence(error) { it.cause }.last().message)
    }

    @Test
    fun aBookThatCantBeFetchedShowsTheErrorScreenAndReloadReadsIt() {
        // Volume 4's preview is on a second server (port 8081), not running yet.
        val reader = start(readIntent(1, "series2?id=s2", "Volume 4"))
        val reload = reader.getString(R.string.error_screen_text_reload)
        ComposeNodes.waitUntil { shows(reader, reload) }
        assertTrue(viewModel(reader).state.value is BookReaderViewModel.State.Error)

        // A second server on port 8081 now answers the preview URL, so the reload can succeed;
        // finally stops it even if an assertion fails.
        val second = ContentServer(File("src/test/resources/content"))
        second.start(8081)
        try {
            ComposeNodes.click(screen(reader), reload)
            ComposeNodes.waitUntil { shows(reader, "Image book") }
            assertTrue(viewModel(reader).state.value is BookReaderViewModel.State.Loaded)
        } finally {
            second.stop()
        }

        // A book the server doesn't have can't be reloaded: the error screen offers going back.
        val missing = start(readIntent(1))
        ComposeNodes.waitUntil { viewModel(missing).state.value is BookReaderViewModel.State.Error }
        ComposeNodes.waitUntil { shows(missing, missing.getString(R.string.error_screen_back_to_the_previous)) }
        ComposeNodes.click(screen(missing), missing.getString(R.string.error_screen_back_to_the_previous))
        // The back-to-previous action finishes the reader.
        assertTrue(missing.isFinishing)
    }

    @Test
    fun anImageBookReadTopToBottomOpensOnItsFirstReadPage() {
        val reader = openImageBook()
        // initialPage counts from 0, so 1 is the second page, which is the last of two.
        assertEquals(1, (viewModel(reader).state.value as BookReaderViewModel.State.Loaded).initialPage)
        // On the last of its two pages: back is possible, forward not.
        assertTrue(ComposeNodes.isEnabled(screen(reader), "previous"))
        assertFalse(ComposeNodes.isEnabled(screen(reader), "next"))
    }

    @Test
    @Config(shadows = [ShadowPdfRenderer::class, ShadowPdfRenderer.ShadowPage::class])
    fun aPdfBookIsReadThroughThePdfRendererFromItsFirstReadPage() {
        val reader = start(readIntent(0, "series2?id=s2", "Volume 4"))
        // Paging type "slider": the slider tells the page, from 1, of the pages.
        ComposeNodes.waitUntil { shows(reader, "2/3") }
        assertTrue(shows(reader, "PDF book"))
        val loaded = viewModel(reader).state.value as BookReaderViewModel.State.Loaded
        // The count comes from ShadowPdfRenderer counting the served PDF's page objects.
        assertEquals(3, loaded.pageData.pageCount)
        assertEquals(1, loaded.initialPage)

        // The slider let go on the first page turns the pages back to it.
        val view = screen(reader)
        // Reads the scroll offset on whichever axis the pager scrolls. firstNotNullOf throws if no
        // node has a range, which fails the waits below.
        fun scrolled() = ComposeNodes.nodes(view).firstNotNullOf {
            it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) ?: it.config.getOrNull(SemanticsProperties.HorizontalScrollAxisRange)
        }.value()
        // Opened on the second page, the pager starts scrolled past 0.
        assertTrue(scrolled() > 0f)
        // Setting progress to 0 stands for the slider dragged to its start and let go.
        ComposeNodes.nodes(view).first { it.config.getOrNull(SemanticsActions.SetProgress) != null }.config[SemanticsActions.SetProgress].action!!(0f)
        ComposeNodes.waitUntil { scrolled() == 0f }
        assertEquals(0f, scrolled())
    }

    @Test
    fun whileReadingATapHidesTheChromeAndAnotherShowsIt() {
        val reader = openImageBook()
        val view = screen(reader)
        // Taps at a quarter of the width and half the height. The second of pass lets the chrome
        // finish hiding before close is looked up.
        tap(view, view.width / 4f, view.height / 2f)
        pass(1_000)
        assertFalse(shows(reader, "close"))

        tap(view, view.width / 4f, view.height / 2f)
        pass(1_000)
        assertTrue(shows(reader, "close"))
    }

    @Test
    fun downloadSavesTheBookAndSaysSo() {
        val reader = openImageBook()
        ComposeNodes.click(screen(reader), "download")
        ComposeNodes.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(reader.getString(R.string.ebooks_download_completed), ShadowToast.getTextOfLatestToast())
        // Once the toast has shown, the download state has gone back to Initial.
        assertEquals(DataLoadingState.Initial, viewModel(reader).getDownloadState().value)
    }
}
