/*
 * Writes a layout whose tab bar has one item per entry in tabs, each pointing at a screen path
 * under /api/v1.1/tab/, over a copy of the test content in a temporary directory, and serves that
 * copy. The test taps each tab in turn, on the same main screen. For each tab it waits for the
 * screen's check to pass and the navigation bar to show the tab's title, then confirms the server
 * was asked for the tab's path. Tabs with an opened title also tap their first item, check the new
 * screen's navigation title, press back and check that the tab's screen returns.
 */
package li.yapp.sdk.core.presentation.view

import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import li.yapp.sdk.AppStart
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.ComposeNodes
import li.yapp.sdk.R
import li.yapp.sdk.Serving
import li.yapp.sdk.core.presentation.view.interfaces.NavigationBarTitleSource
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeVerticalFragment
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragment
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragmentTest
import li.yapp.stubs.ContentServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import kotlin.io.path.createTempDirectory

/**
 * Parts opened as tabs (a layout whose tabs are their addresses): each tapped tab's screen asks
 * the server for its address, shows its first item, and the navigation bar shows the tab's title;
 * a screen opened from it shows its own title, and back the tab's again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class TabScreensTest {
    /**
     * A tab: its title, its address, whether its screen shows the first item (a text of it by
     * default), and what tapping its first item opens: a screen titled opened.
     */
    private class Tab(
        val title: String, val path: String, val firstItem: String = "", val opened: String = "", val open: (Fragment) -> Unit = {},
        val shows: (Fragment) -> Boolean = { firstItem in texts(it.requireView()) },
    )

    /**
     * A trailing lambda replaces shows, as for Home and Frames. Albums, Deals, Shelf and Products
     * pass open as the fifth argument to tap their first item. Legal, Menu, Series and Shops keep
     * the default check, which looks for firstItem among the screen's texts.
     */
    private val tabs = listOf(
        Tab("Home", "home/vertical") { it.childFragmentManager.fragments.singleOrNull() is YLHomeVerticalFragment },
        Tab("Legal", "legal/legal", "Terms of use"),
        Tab("Menu", "scroll_menu/s1", "First"),
        Tab("Albums", "photo/p1", "Summer", "Summer", { it.requireView().requireViewById<RecyclerView>(R.id.photo_list).findViewHolderForAdapterPosition(0)!!.itemView.performClick() }),
        Tab("Deals", "coupon/list", "10% OFF", "10% OFF", { it.requireView().requireViewById<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(0)!!.itemView.performClick() }),
        Tab("Frames", "photo_frame/1") { (it as YLPhotoFrameFragment).binding.frameList.adapter!!.itemCount == 2 },
        Tab("Shelf", "ebook/shelf", "Series one", "Series one", { (it.requireView() as ListView).run { performItemClick(this, 0, 0) } }),
        Tab("Series", "ebook/series1?id=s1", "Volume 1"),
        // The product detail is titled with the tab's entry.
        Tab("Products", "valvilia/t1", "シャツ", "Products", { YLValviLiaListFragmentTest.cells(it as YLValviLiaListFragment)[0].performClick() }),
        Tab("Shops", "shop/stores", "Shibuya"),
    )

    /**
     * The layout is built from the tabs list when the test is constructed, so adding a tab above
     * also adds it to the served tab bar.
     */
    private val server = run {
        // Working on a temporary copy leaves the shared content directory unchanged when
        // layout.json is overwritten.
        val root = createTempDirectory().toFile().also { it.deleteOnExit() }
        File("src/test/resources/content").copyRecursively(root)
        // Each tab becomes an item whose href is its path under /api/v1.1/tab/ and whose title is
        // the text that is tapped and later looked for in the navigation bar.
        val items = tabs.joinToString(",") {
            """{"title": "${it.title}", "icon": {"src": "home.png", "filter": "color"}, "href": "/api/v1.1/tab/${it.path}", "type": "application/json", "rel": ""}"""
        }
        File(root, "api/v1.1/layout.json").writeText(
            """{"tabBar": {"backgroundColor": "#FFFFFF", "items": [$items]}, "navigationBar": {"style": "title", "logoAlignment": "center", "logo": "", "backgroundImage": "", "leftItems": [], "rightItems": []}, "more": {"title": "", "icon": {"src": "", "filter": "color"}, "items": []}, "list": {"cellMargin": 0}}""",
        )
        ContentServer(root)
    }

    @get:Rule
    val serving = Serving(server)

    @Test
    fun eachTappedTabShowsItsScreenWithItsContentAndTitle() {
        val main = AppStart.main()
        // Reads the navigation bar's Compose texts again on every call, since the title changes as
        // screens change.
        fun navigationTitle() = ComposeNodes.texts(main.navigationBarLayout!!)

        for (tab in tabs) {
            ComposeNodes.click(main.tabbar, tab.title)
            // Waits until the current content has a view, passes the tab's check and the bar shows
            // the tab's title; the asserts after it name the failing tab by its title.
            AppStart.waitFrames { AppStart.content(main)?.takeIf { it.view != null }?.let(tab.shows) == true && tab.title in navigationTitle() }
            assertTrue(tab.title, tab.shows(AppStart.content(main)!!))
            // startsWith accepts anything appended to the path in the tab's href.
            assertTrue(tab.title, server.requested.any { it.startsWith("/api/v1.1/tab/${tab.path}") })
            assertTrue(tab.title + navigationTitle(), tab.title in navigationTitle())
            // Tabs with no opened title stop here, and the rest go on to open their first item.
            if (tab.opened.isEmpty()) continue

            val screen = AppStart.content(main)!!
            tab.open(screen)
            // The opened screen has to be a different fragment from the tab's screen, have a view,
            // and have its title in the bar.
            AppStart.waitFrames { AppStart.content(main).let { it !== screen && it?.view != null } && tab.opened in navigationTitle() }
            val opened = AppStart.content(main) as NavigationBarTitleSource
            // The opened screen's title comes from its navigation title flow; for Products this is
            // the tab's title rather than the item's.
            assertEquals(tab.title, tab.opened, runBlocking { opened.observeNavigationTitle().first() })
            main.onBackPressedDispatcher.onBackPressed()
            // Back has to return the very same tab fragment, checked by identity, with its view
            // and the tab's title restored.
            AppStart.waitFrames { AppStart.content(main) === screen && screen.view != null && tab.title in navigationTitle() }
            assertTrue(tab.title + navigationTitle(), tab.title in navigationTitle())
        }
    }

    private companion object {
        /** The texts view shows, in its TextViews and its Compose screens. */
        fun texts(view: View): List<String> {
            // Walks the view tree depth first and collects the text of every TextView; the Compose
            // texts under the root view are added afterwards.
            fun textViews(v: View): List<String> =
                (if (v is TextView) listOf(v.text.toString()) else emptyList()) +
                    (if (v is ViewGroup) (0 until v.childCount).flatMap { textViews(v.getChildAt(it)) } else emptyList())
            return textViews(view) + ComposeNodes.texts(view)
        }
    }
}
