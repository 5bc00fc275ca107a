package li.yapp.sdk.core.presentation.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.AppStart
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.ComposeNodes
import li.yapp.sdk.R
import li.yapp.sdk.Serving
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeVerticalFragment
import li.yapp.sdk.features.photo.presentation.view.YLPhotoDetailFragment
import li.yapp.sdk.features.photo.presentation.view.YLPhotoFragment
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment
import li.yapp.stubs.ContentServer
import org.junit.Assert.assertNull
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
 * the server for its address, shows its first item, and the navigation bar shows the tab's title.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class TabScreensTest {
    /** A tab: its title, its address and whether its screen shows the first item (a text of it by default). */
    private class Tab(val title: String, val path: String, val firstItem: String = "", val shows: (Fragment) -> Boolean = { firstItem in texts(it.requireView()) })

    private val tabs = listOf(
        Tab("Home", "home/vertical") { it.childFragmentManager.fragments.singleOrNull() is YLHomeVerticalFragment },
        Tab("Legal", "legal/legal", "Terms of use"),
        Tab("Menu", "scroll_menu/s1", "First"),
        Tab("Albums", "photo/p1", "Summer"),
        Tab("Frames", "photo_frame/1") { (it as YLPhotoFrameFragment).binding.frameList.adapter!!.itemCount == 2 },
        Tab("Shelf", "ebook/shelf", "Series one"),
        Tab("Series", "ebook/series1?id=s1", "Volume 1"),
        Tab("Products", "valvilia/t1", "シャツ"),
        Tab("Shops", "shop/stores", "Shibuya"),
    )

    private val server = run {
        val root = createTempDirectory().toFile().also { it.deleteOnExit() }
        File("src/test/resources/content").copyRecursively(root)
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
        fun navigationTitle() = ComposeNodes.texts(main.navigationBarLayout!!)

        // A screen opened over another takes its place (titled with the tapped entry) until back.
        ComposeNodes.click(main.tabbar, "Albums")
        val albums = AppStart.content(main) as YLPhotoFragment
        AppStart.waitFrames { albums.view?.let { "Summer" in texts(it) } == true }
        albums.requireView().requireViewById<RecyclerView>(R.id.photo_list).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppStart.waitFrames { AppStart.content(main) is YLPhotoDetailFragment && "Summer" in navigationTitle() }
        assertNull(albums.view)
        main.onBackPressedDispatcher.onBackPressed()
        AppStart.waitFrames { albums.view != null && "Albums" in navigationTitle() }
        assertTrue("Albums" in navigationTitle())

        for (tab in tabs) {
            ComposeNodes.click(main.tabbar, tab.title)
            AppStart.waitFrames { AppStart.content(main)?.takeIf { it.view != null }?.let(tab.shows) == true && tab.title in navigationTitle() }
            assertTrue(tab.title, tab.shows(AppStart.content(main)!!))
            assertTrue(tab.title, server.requested.any { it.startsWith("/api/v1.1/tab/${tab.path}") })
            assertTrue(tab.title + navigationTitle(), tab.title in navigationTitle())
        }
    }

    private companion object {
        /** The texts view shows, in its TextViews and its Compose screens. */
        fun texts(view: View): List<String> {
            fun textViews(v: View): List<String> =
                (if (v is TextView) listOf(v.text.toString()) else emptyList()) +
                    (if (v is ViewGroup) (0 until v.childCount).flatMap { textViews(v.getChildAt(it)) } else emptyList())
            return textViews(view) + ComposeNodes.texts(view)
        }
    }
}
