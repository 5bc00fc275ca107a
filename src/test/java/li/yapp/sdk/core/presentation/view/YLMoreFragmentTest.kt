/*
 * Checks the More tab the app appends for the layout's more items. Tapping it shows
 * YLMoreFragment, whose view model lists Terms and Help in that order. Tapping Terms puts the
 * legal screen into the current root fragment's content container, with one back stack entry and
 * the item's title in the navigation bar. A second test checks that an item with no icon still
 * shows its title and has its icon hidden.
 */
package li.yapp.sdk.core.presentation.view

import android.view.View
import li.yapp.sdk.AppStart
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.ComposeNodes
import li.yapp.sdk.R
import li.yapp.sdk.Serving
import li.yapp.sdk.features.legal.presentation.YLLegalFragment
import li.yapp.stubs.ContentServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** The More tab (appended for the layout's more items) lists them; a tap opens the item's screen on top. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class YLMoreFragmentTest {
    private val server = ContentServer(File("src/test/resources/content"))
    @get:Rule
    val serving = Serving(server)

    /** Taps the More tab (after Home, News, Shop and Web); returns its screen. */
    private fun openMore(main: YLMainActivity): YLMoreFragment {
        ComposeNodes.click(main.tabbar, "More")
        // Waits frames until the main screen's content is the More screen, so the cast below does
        // not meet an earlier screen.
        AppStart.waitFrames { AppStart.content(main) is YLMoreFragment }
        return AppStart.content(main) as YLMoreFragment
    }

    @Test
    fun moreTabListsTheLayoutsMoreItemsAndATapOpensItsScreenUnderItsTitle() {
        val main = AppStart.main()
        val more = openMore(main)
        // The root fragment is taken while More is showing, since the item's screen is expected
        // inside its child fragment manager.
        val root = main.tabBar!!.currentRootFragment()!!
        val viewModel = YLMoreFragment.viewModelOf(more)
        // The list fills in later, so the test waits for it before reading the titles.
        AppStart.waitUntil { viewModel.uiState.value.moreList.isNotEmpty() }
        assertEquals(listOf("Terms", "Help"), viewModel.uiState.value.moreList.map { it.title })

        // The state can be filled before Compose has drawn the list, and the click needs the node
        // to be on screen.
        AppStart.waitFrames { "Terms" in ComposeNodes.texts(more.requireView()) }
        ComposeNodes.click(more.requireView(), "Terms")
        AppStart.waitFrames { root.childFragmentManager.findFragmentById(R.id.content_fragment) is YLLegalFragment && "Terms" in ComposeNodes.texts(main.navigationBarLayout!!) }
        assertTrue(root.childFragmentManager.findFragmentById(R.id.content_fragment) is YLLegalFragment)
        // A single back stack entry means the screen was added on top of More, so back returns to
        // the list.
        assertEquals(1, root.childFragmentManager.backStackEntryCount)
        assertTrue("Terms" in ComposeNodes.texts(main.navigationBarLayout!!))
    }

    @Test
    fun anItemWithoutAnIconShowsItsTitleAlone() {
        val more = openMore(AppStart.main())
        AppStart.waitFrames { "Help" in ComposeNodes.texts(more.requireView()) }
        assertTrue(ComposeNodes.texts(more.requireView()).toString(), "Help" in ComposeNodes.texts(more.requireView()))
        // The last item, Help, has no icon, so its icon visibility is GONE.
        assertEquals(View.GONE, YLMoreFragment.viewModelOf(more).uiState.value.moreList.last().iconVisibility)
    }
}
