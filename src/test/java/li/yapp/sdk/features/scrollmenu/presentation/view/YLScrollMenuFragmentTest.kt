package li.yapp.sdk.features.scrollmenu.presentation.view

import androidx.viewpager2.widget.ViewPager2
import li.yapp.sdk.AppStart
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.features.legal.presentation.YLLegalFragment
import li.yapp.stubs.ContentServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** The scroll menu opened as a tapped link: its pages are the served entries' screens; a pick in the strip turns the pager. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class YLScrollMenuFragmentTest {
    private val server = ContentServer(File("src/test/resources/content"))

    @Before
    fun setUp() {
        server.start()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun pickingAnItemShowsItsPage() {
        val main = AppStart.main()
        val menu = AppStart.openLink<YLScrollMenuFragment>(main, "api/v1.1/tab/scroll_menu/s1")
        val pager = menu.requireView().requireViewById<ViewPager2>(R.id.pager)
        AppStart.waitUntil { pager.adapter?.itemCount == 2 }
        assertEquals(listOf("First", "Second"), menu.viewModel.scrollMenuData.value!!.items.map { it.title })
        assertEquals(0, pager.currentItem)
        AppStart.waitUntil { menu.childFragmentManager.fragments.any { it is YLLegalFragment } }
        assertTrue(menu.childFragmentManager.fragments.first() is YLLegalFragment)

        menu.viewModel.onTabSelected(1)
        AppStart.waitUntil { pager.currentItem == 1 }
        assertEquals(1, pager.currentItem)
    }
}
