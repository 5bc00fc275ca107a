package li.yapp.sdk.features.valvilia.presentation.view

import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import li.yapp.sdk.AppStart
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.Serving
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

/** The product detail, opened from the app's start by a tap on a product of the list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class YLValviLiaDetailFragmentTest {
    private val server = ContentServer(File("src/test/resources/content"))
    @get:Rule
    val serving = Serving(server)

    @Test
    fun aTapOnAProductOpensItsDetailWithTheRowsOfTheAppearanceWhoseHeartTurnsTheFavourite() {
        val main = AppStart.main()
        val list = YLValviLiaListFragmentTest.open(main)

        // The bag (out of stock) opens over the list, in the tab's content.
        YLValviLiaListFragmentTest.cells(list)[1].performClick()
        val root = AppStart.root(main)
        AppStart.waitFrames { root.childFragmentManager.findFragmentById(R.id.content_fragment) is YLValviLiaDetailFragment }
        val view = root.childFragmentManager.findFragmentById(R.id.content_fragment)!!.requireView()
        val rows = view.findViewById<LinearLayout>(R.id.detailContainer)!!
        // The rows' texts are bound a frame after the rows are added.
        AppStart.waitFrames { rows.childCount == 6 && view.findViewById<TextView>(R.id.headerText)!!.text.isNotEmpty() && rows.getChildAt(1).findViewById<TextView>(R.id.priceLabel)!!.text.isNotEmpty() }

        assertEquals("バッグ", view.findViewById<TextView>(R.id.headerText)!!.text.toString())
        assertEquals("バッグ", rows.getChildAt(0).findViewById<TextView>(R.id.itemName)!!.text.toString())
        assertEquals("¥8,000", rows.getChildAt(1).findViewById<TextView>(R.id.priceLabel)!!.text.toString())
        assertEquals("(税込)", rows.getChildAt(1).findViewById<TextView>(R.id.taxLabel)!!.text.toString())
        // No stock: the note shows and the add-to-cart button is off.
        assertEquals(View.VISIBLE, rows.getChildAt(2).findViewById<TextView>(R.id.stockLabel)!!.visibility)
        assertFalse(view.findViewById<View>(R.id.buyButtonContainer)!!.isEnabled)
        assertEquals("商品説明", rows.getChildAt(3).findViewById<TextView>(R.id.title)!!.text.toString())
        assertEquals(2, rows.getChildAt(4).findViewById<RecyclerView>(R.id.variationList)!!.adapter!!.itemCount)
        // The heart on the images turns the favourite (the bag is one) off; the list follows.
        assertTrue(list.viewModel.productListCells.value!![1].isFavorite)
        rows.getChildAt(5).findViewById<View>(R.id.favorite)!!.performClick()
        AppStart.waitFrames { !list.viewModel.productListCells.value!![1].isFavorite }
        assertFalse(list.viewModel.productListCells.value!![1].isFavorite)
        // The server is told the product by the list's id of it.
        val removed = server.requested.last { it.startsWith("/api/v1.1/favorite/remove") }
        assertEquals(list.viewModel.productListCells.value!![1].favoriteId, Uri.parse(removed).getQueryParameter("id"))
        // Back goes to the list: the detail is the last entry of the tab's back stack.
        assertEquals("detail", root.childFragmentManager.run { getBackStackEntryAt(backStackEntryCount - 1).name })
    }

    @Test
    fun aTapOnAnotherColourShowsThatProductWithItsImagesAndPrice() {
        val main = AppStart.main()
        YLValviLiaListFragmentTest.cells(YLValviLiaListFragmentTest.open(main))[1].performClick()
        val root = AppStart.root(main)
        AppStart.waitFrames { root.childFragmentManager.findFragmentById(R.id.content_fragment) is YLValviLiaDetailFragment }
        val view = root.childFragmentManager.findFragmentById(R.id.content_fragment)!!.requireView()
        val rows = view.findViewById<LinearLayout>(R.id.detailContainer)!!
        AppStart.waitFrames { rows.childCount == 6 && view.findViewById<TextView>(R.id.headerText)!!.text.isNotEmpty() }
        val colours = rows.getChildAt(4).findViewById<RecyclerView>(R.id.variationList)!!
        AppStart.waitFrames {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            view.layout(0, 0, 1080, 1920)
            // The tap is bound a frame after the cells are made.
            colours.childCount == 2 && colours.getChildAt(1).hasOnClickListeners()
        }

        // The bag's second colour is the shirt (p1): its name, sale price, one image and stock show.
        colours.getChildAt(1).performClick()
        AppStart.waitFrames { view.findViewById<TextView>(R.id.headerText)!!.text.toString() == "シャツ" && rows.childCount == 6 && rows.getChildAt(1).findViewById<TextView>(R.id.priceLabel)!!.text.isNotEmpty() }
        assertEquals("シャツ", rows.getChildAt(0).findViewById<TextView>(R.id.itemName)!!.text.toString())
        assertEquals("¥3,000", rows.getChildAt(1).findViewById<TextView>(R.id.priceLabel)!!.text.toString())
        assertEquals(1, rows.getChildAt(5).findViewById<ViewPager>(R.id.imagePager)!!.adapter!!.count)
        assertTrue(view.findViewById<View>(R.id.buyButtonContainer)!!.isEnabled)
    }
}
