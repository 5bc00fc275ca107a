/*
 * Drives YLBioFragment end to end under Robolectric: AppStart starts the main activity and opens
 * bio feeds as links. The feeds are served from a per-test copy of the content files. Because the
 * copy lives in a TemporaryFolder, a test can rewrite a feed mid-run without touching the shared
 * resources. The tests check the error view and its reload, each entry's card colour and
 * data-bound cell, and which activity backs the cells after the main screen is replaced. They also
 * check that taps, searches and history entries open their links, using ContentServer.requested to
 * see which paths were asked for. AppStart.waitUntil polls each asynchronous change before it is
 * asserted.
 */
package li.yapp.sdk.features.telretor

import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.databinding.CellBioCarouselBinding
import li.yapp.sdk.databinding.CellBioDividedBinding
import li.yapp.sdk.databinding.CellBioLikeBinding
import li.yapp.sdk.databinding.CellBioNormalBinding
import li.yapp.sdk.databinding.CellBioPrDividedBinding
import li.yapp.sdk.databinding.CellBioSearchBarBinding
import li.yapp.sdk.features.legal.presentation.YLLegalFragment
import androidx.lifecycle.ViewModelProvider
import app.telretor.BioFragmentLambda
import li.yapp.sdk.AppStart
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.getActivity
import li.yapp.stubs.ContentServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowListPopupWindow
import java.io.File
import kotlinx.coroutines.runBlocking

/**
 * A bio page opened as a tapped link: a feed that can't be read shows the error view; its reload
 * hides it and loads the feed again, now served.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class YLBioFragmentTest {
    /**
     * JUnit makes and deletes this folder for each test.
     */
    @get:Rule
    val folder = TemporaryFolder()

    private lateinit var root: File
    private lateinit var server: ContentServer

    @Before
    fun setUp() {
        root = folder.newFolder("content")
        File("src/test/resources/content").copyRecursively(root)
        server = ContentServer(root)
        // Unlike the shop test, no port is passed here.
        server.start()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun aFailedLoadShowsTheErrorViewWhoseReloadLoadsTheFeedAgain() {
        val main = AppStart.main()
        val bio = AppStart.openLink<YLBioFragment>(main, "api/v1.1/tab/bio/later")
        val viewModel = ViewModelProvider(bio)[YLBioViewModel::class.java]
        // The error view only appears once the failed load has gone through, so the test waits for
        // it first.
        AppStart.waitUntil { bio.view?.findViewById<View>(R.id.error_view) != null }
        // On a failed load the view model publishes no cells.
        assertNull(viewModel.cells.value)
        assertNotNull(bio.requireView().findViewById<View>(R.id.error_view))

        // This replaces the unreadable feed with a valid one that has no entries, so the same URL
        // now loads. It must happen before the reload below.
        File(root, "api/v1.1/tab/bio/later.json").writeText("""{"feed": {"id": "later", "title": "Later", "entry": []}}""")
        // The error view's reload button.
        BioFragmentLambda(bio, 1).invoke()
        AppStart.waitUntil { viewModel.cells.value != null }
        // A feed with no entries gives an empty cell list, not null, and the error value and view
        // are both cleared.
        assertEquals(emptyList<Any>(), viewModel.cells.value)
        assertNull(viewModel.error.value)
        assertNull(bio.requireView().findViewById<View>(R.id.error_view))
    }

    @Test
    fun aFeedShowsOneDataBoundImageCellPerEntryInACardOfItsCategoryColour() {
        val main = AppStart.main()
        val bio = AppStart.openLink<YLBioFragment>(main, "api/v1.1/tab/bio/b1")
        val list = (bio.requireView() as ViewGroup).getChildAt(0) as RecyclerView
        // The b1 feed has two entries, so two items are expected.
        AppStart.waitUntil { list.childCount == 2 }
        assertEquals(2, list.childCount)
        // Each item holds a card in the entry's colour with the cell's data-bound layout inside.
        val cards = (0 until 2).map { (list.getChildAt(it) as ViewGroup).getChildAt(0) as CardView }
        // The expected colours are opaque red for the first entry and opaque blue for the second.
        assertEquals(listOf(0xFFFF0000.toInt(), 0xFF0000FF.toInt()), cards.map { it.cardBackgroundColor.defaultColor })
        val bindings = cards.map { DataBindingUtil.getBinding<ViewDataBinding>(it.getChildAt(0)) }
        assertTrue(bindings.all { it is CellBioNormalBinding })
        // The first entry's image URL is carried through; the second is bound as an empty string.
        assertEquals(listOf("https://example.com/a.png", ""), bindings.map { (it as CellBioNormalBinding).cell!!.imageUrl })
        assertNotNull((bindings[0] as CellBioNormalBinding).backgroundImageOnce)
    }

    @Test
    fun aFeedOpenedOnANewMainScreenAfterTheOldOneIsGoneShowsCellsOfTheNewOne() {
        // The controller lets the test move the old activity through pause, stop and destroy
        // itself.
        val old = AppStart.mainController()
        val first = AppStart.openLink<YLBioFragment>(old.get(), "api/v1.1/tab/bio/b1")
        AppStart.waitUntil { ((first.requireView() as ViewGroup).getChildAt(0) as RecyclerView).childCount == 2 }
        // The first screen is fully destroyed before a second one opens the same feed.
        old.pause().stop().destroy()

        val main = AppStart.main()
        val bio = AppStart.openLink<YLBioFragment>(main, "api/v1.1/tab/bio/b1")
        val list = (bio.requireView() as ViewGroup).getChildAt(0) as RecyclerView
        AppStart.waitUntil { list.childCount == 2 }
        // Both cells' contexts must resolve to the new activity, not the destroyed one.
        assertEquals(listOf(main, main), (0 until 2).map { list.getChildAt(it).context.getActivity() })
    }

    @Test
    fun aTappedCellOpensItsLinkOnTheTab() {
        val main = AppStart.main()
        val bio = AppStart.openLink<YLBioFragment>(main, "api/v1.1/tab/bio/b2")
        val list = (bio.requireView() as ViewGroup).getChildAt(0) as RecyclerView
        AppStart.waitUntil { list.childCount == 1 }
        val card = (list.getChildAt(0) as ViewGroup).getChildAt(0) as CardView
        val cell = card.getChildAt(0)
        // The click listener is set after the cell appears, so clicking before this wait could do
        // nothing.
        AppStart.waitUntil { cell.hasOnClickListeners() }
        cell.performClick()
        AppStart.waitUntil { AppStart.content(main) is YLLegalFragment }
        assertTrue(AppStart.content(main) is YLLegalFragment)
    }

    @Test
    fun aFeedOfEachKindShowsEachCellItsTapsSearchAndHistoryOpenTheirLinksAndTheLikeCountsATap() {
        val main = AppStart.main()
        // The kinds feed holds six entries, one for each cell kind checked below.
        val bio = AppStart.openLink<YLBioFragment>(main, "api/v1.1/tab/bio/kinds")
        // The list is fetched again on each call, so after a back navigation the views now shown
        // are used.
        fun bindings(): List<ViewDataBinding> {
            val list = (bio.requireView() as ViewGroup).getChildAt(0) as RecyclerView
            AppStart.waitUntil { list.childCount == 6 }
            // Each item holds a card, and the card's first child is the view that carries the
            // binding.
            return (0 until 6).map { DataBindingUtil.getBinding<ViewDataBinding>(((list.getChildAt(it) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0))!! }
        }
        // A tap opens request's address; back shows the page again.
        fun opens(request: String, tap: () -> Unit) {
            // Clearing first means only the requests from this tap are checked.
            server.requested.clear()
            tap()
            // The wait needs both the legal fragment on screen and the expected path among the
            // requests.
            AppStart.waitUntil { AppStart.content(main) is YLLegalFragment && request in server.requested }
            // The message is the list of request paths, shown if the assertion fails.
            assertTrue(server.requested.toString(), request in server.requested)
            main.onBackPressedDispatcher.onBackPressed()
            // Back must bring the bio view back before the next tap looks it up.
            AppStart.waitUntil { bio.view != null }
        }
        val bindings = bindings()
        assertEquals(
            listOf(CellBioNormalBinding::class.java, CellBioDividedBinding::class.java, CellBioPrDividedBinding::class.java,
                CellBioSearchBarBinding::class.java, CellBioCarouselBinding::class.java, CellBioLikeBinding::class.java),
            bindings.map { it.javaClass.superclass },
        )

        val like = bindings[5] as CellBioLikeBinding
        // Each tap on the like cell is expected to add one to the count shown, here from 3 to 4.
        assertEquals("3", like.title.text.toString())
        like.root.performClick()
        AppStart.waitUntil { like.title.text.toString() == "4" }
        assertEquals("4", like.title.text.toString())

        val divided = bindings[1] as CellBioDividedBinding
        val prDivided = bindings[2] as CellBioPrDividedBinding
        assertEquals(listOf("Divided", "Its text part", "PR", "A PR text"), listOf(divided.title, divided.body, prDivided.title, prDivided.body).map { it.text.toString() })
        opens("/api/v1.1/tab/legal/legal?cell=divided") { divided.root.performClick() }
        // The bindings are read again, since the page has been rebuilt after the back press.
        opens("/api/v1.1/tab/legal/legal?cell=pr") { (bindings()[2] as CellBioPrDividedBinding).root.performClick() }

        // Histories are stored under the location "legal"; getHistories suspends, so it runs in
        // runBlocking.
        fun history() = runBlocking { bio.searchBarHistoryRepository.getHistories("legal") }
        opens("/api/v1.1/tab/legal/legal?url=legal&keyword=shoes") {
            val search = (bindings()[3] as CellBioSearchBarBinding).search
            search.setText("shoes")
            // The search action starts the search, and the test waits until the keyword is stored
            // before leaving the tap.
            search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            AppStart.waitUntil { history().isNotEmpty() }
        }
        // Exactly one history entry, "shoes", is expected.
        assertEquals(listOf("shoes"), history())

        // The page shown again offers the history; a tapped entry is searched.
        opens("/api/v1.1/tab/legal/legal?url=legal&keyword=shoes") {
            // The page shown again must bind the stored history into the search cell before the
            // drop-down is opened.
            AppStart.waitUntil { (bindings()[3] as CellBioSearchBarBinding).cell?.histories == listOf("shoes") }
            val search = (bindings()[3] as CellBioSearchBarBinding).search
            search.requestFocus()
            // Robolectric's activity names its focus only as told.
            shadowOf(main).setCurrentFocus(search)
            // The drop-down opens as a list popup, and Robolectric's shadow gives the latest one.
            search.showDropDown()
            val histories = ShadowListPopupWindow.getLatestListPopupWindow().listView!!
            AppStart.waitUntil { histories.childCount == 1 }
            // Tapping the one history entry is expected to request the same search URL as typing
            // it.
            histories.performItemClick(histories.getChildAt(0), 0, 0L)
        }
    }
}
