/*
 * Starts the app against the content server and opens the catalog list as a link; its rows are the
 * text views of the RecyclerView's children. The first test also calls the app's CatalogUseCase,
 * taken from the dependency graph, for the detail feed and for a feed that is not served. The
 * second taps a product and follows the detail fragment that replaces the main content: its pager,
 * its current item, and the arrows and info button that switch between the pager and the item
 * view.
 */
package li.yapp.sdk.features.catalog.presentation.view

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import app.injection.AppComponent
import kotlinx.coroutines.runBlocking
import li.yapp.sdk.AppStart
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.Serving
import li.yapp.sdk.features.catalog.domain.usecase.CatalogUseCase
import li.yapp.stubs.ContentServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/**
 * The catalog opened as a tapped link: the list shows the served products (the app's use case also
 * loads the detail feed); a tapped product opens its detail in the main screen's content, at that
 * product, paging through the list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class YLProductDetailFragmentTest {
    private val server = ContentServer(File("src/test/resources/content"))
    @get:Rule
    val serving = Serving(server)

    /**
     * The use case comes from the app's generated component, so it uses the app's network setup
     * and reaches the content server.
     */
    private fun useCase(): CatalogUseCase {
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        return (app.generatedComponent() as AppComponent).catalogUseCaseProvider.get() as CatalogUseCase
    }

    /**
     * Only the children currently laid out are read, so the list counts as loaded once two rows
     * are attached.
     */
    private fun rows(list: YLProductFragment): List<String> {
        val recycler = list.requireView() as RecyclerView
        return (0 until recycler.childCount).map { recycler.getChildAt(it).requireViewById<TextView>(R.id.text).text.toString() }
    }

    @Test
    fun theCatalogListShowsTheServedProductsWithLinksAndTheUseCaseLoadsTheDetailFeed() {
        val main = AppStart.main()
        val list = AppStart.openLink<YLProductFragment>(main, "api/v1.1/tab/catalog/list")
        AppStart.waitUntil { rows(list).size == 2 }
        assertEquals(listOf("Cup", "Plate"), rows(list))

        val base = main.getString(R.string.api_base_url)
        runBlocking {
            // The detail feed returns three products, in the order p1, p2, p3, although the list
            // shows two.
            assertEquals(listOf("p1", "p2", "p3"), useCase().fetchCatalogDetail(base + "api/v1.1/tab/catalog/detail").getOrThrow().map { it.id })
            // A path with no served file gives a failed Result rather than a thrown exception.
            assertTrue(useCase().fetchCatalogDetail(base + "api/v1.1/tab/catalog/missing").isFailure)
        }
    }

    @Test
    fun aTappedProductOpensItsDetailThatPagesOnAndTheArrowsSwitchToTheInformation() {
        val main = AppStart.main()
        val list = AppStart.openLink<YLProductFragment>(main, "api/v1.1/tab/catalog/list")
        // Waits for both rows; the tap below picks the child at index 1, Plate.
        AppStart.waitUntil { rows(list).size == 2 }
        (list.requireView() as RecyclerView).getChildAt(1).performClick()
        AppStart.waitUntil { (AppStart.content(main) as? YLProductDetailFragment)?.view != null }
        val detail = AppStart.content(main) as YLProductDetailFragment
        // Waits until the pager is both filled and positioned, since both happen after the view
        // exists.
        AppStart.waitUntil { detail.pagerAdapter?.count == 6 && detail.binding.viewPager.currentItem == 3 }

        // Three copies of the two products; the tapped one (index 1) of the middle copy.
        assertEquals(6, detail.pagerAdapter!!.count)
        assertEquals(3, detail.binding.viewPager.currentItem)
        // Page 4 is product 0 of the third copy, Cup; it is matched once its page fragment is
        // resumed.
        detail.binding.viewPager.setCurrentItem(4, false)
        AppStart.waitUntil { detail.childFragmentManager.fragments.any { it.isResumed && (it.view as? TextView)?.text == "Cup" } }
        assertTrue(detail.childFragmentManager.fragments.any { (it.view as? TextView)?.text == "Cup" })

        // The down arrow switches to the item view at once and the up arrow back; the info
        // button's switch is waited for, since it may take effect later.
        detail.binding.downwardsarrow.performClick()
        assertTrue(detail.isInItemView)
        detail.binding.upwardsarrow.performClick()
        assertFalse(detail.isInItemView)
        detail.binding.toolbarInfoButton.performClick()
        AppStart.waitUntil { detail.isInItemView }
        assertTrue(detail.isInItemView)
    }
}
