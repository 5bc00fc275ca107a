package li.yapp.sdk.features.scrollmenu.presentation.view

import androidx.viewpager2.widget.ViewPager2
import li.yapp.sdk.AppStart
import li.yapp.sdk.BaseApplication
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

/**
 * The scroll menu opened as a tapped link: its pages are the served entries' screens; a pick in the
 * strip (served in loop mode, where the row sends the index counted on from the current one) turns
 * the pager to that index modulo the list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class YLScrollMenuFragmentTest {
    private val server = ContentServer(File("src/test/resources/content"))
    @get:Rule
    val serving = Serving(server)

    @Test
    fun picksInTheLoopingStripTurnThePagerModuloTheList() {
        val main = AppStart.main()
        val menu = AppStart.openLink<YLScrollMenuFragment>(main, "api/v1.1/tab/scroll_menu/s1", frames = true)
        val pager = menu.requireView().requireViewById<ViewPager2>(R.id.pager)
        AppStart.waitFrames { pager.adapter?.itemCount == 2 }
        assertEquals(listOf("First", "Second"), menu.viewModel.scrollMenuData.value!!.items.map { it.title })
        assertEquals(0, pager.currentItem)
        AppStart.waitFrames { menu.childFragmentManager.fragments.any { it is YLLegalFragment } }
        assertTrue(menu.childFragmentManager.fragments.first() is YLLegalFragment)

        assertTrue(menu.viewModel.scrollMenuData.value!!.settings.enableLoop)

        // In loop mode the strip's row sends the picked item's index in the current index's round
        // (current - current % size + item: from 3, First is 2): the pager shows it modulo the list.
        menu.viewModel.onTabSelected(1)
        AppStart.waitFrames { pager.currentItem == 1 }
        assertEquals(1, pager.currentItem)
        menu.viewModel.onTabSelected(3)
        AppStart.waitFrames { menu.viewModel.currentIndex.value == 3 }
        assertEquals(1, pager.currentItem)
        menu.viewModel.onTabSelected(2)
        AppStart.waitFrames { pager.currentItem == 0 }
        assertEquals(0, pager.currentItem)
        assertEquals(2, menu.viewModel.currentIndex.value)
    }
}
