package li.yapp.sdk.features.valvilia.presentation.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import li.yapp.sdk.AppStart
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.Serving
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.stubs.ContentServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** The product list, opened from the app's start as a tapped link opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class YLValviLiaListFragmentTest {
    private val server = ContentServer(File("src/test/resources/content"))
    @get:Rule
    val serving = Serving(server)

    @Test
    fun listShowsTheServedProductsInTheGrid() {
        val list = open(AppStart.main())
        val cells = cells(list)
        assertEquals(listOf("シャツ", "バッグ"), cells.map { it.findViewById<TextView>(R.id.itemName)!!.text.toString() })
        // Sale price on the sale product; the grid has the served two columns; the count header.
        assertEquals("¥3,000", cells[0].findViewById<TextView>(R.id.itemPrice)!!.text.toString())
        assertEquals(2, (list.binding.list.layoutManager as GridLayoutManager).spanCount)
        assertEquals("2件", list.binding.countHeader.text.toString())
        assertTrue(list.binding.filterButton.isEnabled)
    }

    @Test
    fun theHeartMakesTheProductAFavourite() {
        val list = open(AppStart.main())
        cells(list)[0].findViewById<View>(R.id.favorite)!!.performClick()
        AppStart.waitFrames { list.viewModel.productListCells.value!![0].isFavorite }
        assertTrue(list.viewModel.productListCells.value!![0].isFavorite)
    }

    @Test
    fun theEndOfTheListAsksForTheNextPageAndAppendsIt() {
        // Tab t2 serves one product of a total of two: its end is in view, so page 2 is asked for.
        val list = AppStart.openLink<YLValviLiaListFragment>(AppStart.main(), "api/v1.1/tab/valvilia/t2", frames = true)
        // Laid out only once the grid holds both: a layout while page 2 is being applied asks again.
        AppStart.waitFrames { list.binding.list.adapter?.itemCount == 2 && cells(list).size == 2 }
        assertEquals(listOf("p1", "p1"), list.viewModel.productListCells.value!!.map { it.productId })
        assertTrue(server.requested.contains("/api/v1.1/tab/valvilia/t2/products?sort=recommend&page=2"))
        // The total is reached: no page 3.
        assertTrue(server.requested.none { it.endsWith("page=3") })
    }

    companion object {
        /** Opens the served list (tab t1) and waits for its two products, bound, and their count. */
        fun open(main: YLMainActivity): YLValviLiaListFragment {
            val list = AppStart.openLink<YLValviLiaListFragment>(main, "api/v1.1/tab/valvilia/t1", frames = true)
            // The cells' texts are bound a frame after the cells are made.
            AppStart.waitFrames {
                list.binding.list.adapter?.itemCount == 2 && list.binding.countHeader.text.isNotEmpty() &&
                    cells(list).let { it.size == 2 && it.all { cell -> cell.findViewById<TextView>(R.id.itemName)?.text?.isNotEmpty() == true } }
            }
            return list
        }

        /** The grid's cells, laid out as on a phone. */
        fun cells(list: YLValviLiaListFragment): List<View> = list.binding.list.run {
            measure(1080, 1920)
            layout(0, 0, 1080, 1920)
            (0 until childCount).map { getChildAt(it) }
        }
    }
}
