package li.yapp.sdk.features.valvilia.presentation.view

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.AppStart
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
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

/** The product list, opened from the app's start as a tapped link opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class YLValviLiaListFragmentTest {
    private val server = ContentServer(File("src/test/resources/content"))

    @Before
    fun setUp() {
        server.start()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun cellViews(list: RecyclerView): List<android.view.View> {
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    @Test
    fun listShowsTheServedProductsInTheGrid() {
        val main = AppStart.main()
        val list = AppStart.openLink<YLValviLiaListFragment>(main, "api/v1.1/tab/valvilia/t1")

        AppStart.waitUntil { (list.binding.list.adapter?.itemCount ?: 0) == 2 }
        val cells = cellViews(list.binding.list)
        assertEquals(listOf("シャツ", "バッグ"), cells.map { it.findViewById<TextView>(R.id.itemName)!!.text.toString() })
        // Sale price on the sale product; the grid has the served two columns; the count header.
        assertEquals("¥3,000", cells[0].findViewById<TextView>(R.id.itemPrice)!!.text.toString())
        assertEquals(2, (list.binding.list.layoutManager as androidx.recyclerview.widget.GridLayoutManager).spanCount)
        assertEquals("2件", list.binding.countHeader.text.toString())
        assertTrue(list.binding.filterButton.isEnabled)
    }
}
