/*
 * Checks that ProductDetailPagerAdapter has no pages until entries are set, then three times as
 * many pages as entries, with positions cycling over the entries.
 */
package app.catalog.ui

import androidx.fragment.app.FragmentActivity
import li.yapp.sdk.features.catalog.data.api.CatalogDetailJSON
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailVerticalFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProductDetailPagerAdapterTest {
    private fun entry(id: String) = CatalogDetailJSON.Entry().apply { this.id = id }

    @Test
    fun pagesRunOverTheEntriesThreeTimesAndEachPageCarriesItsEntry() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val adapter = ProductDetailPagerAdapter(activity.supportFragmentManager)
        assertEquals(0, adapter.count)

        adapter.entries = listOf(entry("a"), entry("b"), entry("c"), entry("d"))
        // Four entries give 4 × 3 = 12 pages.
        assertEquals(12, adapter.count)
        // Position 9 is 9 mod 4 = 1, entry "b", whose JSON the page carries in its root_entry
        // argument.
        val page = adapter.getItem(9) as YLProductDetailVerticalFragment
        assertTrue(page.requireArguments().getString("root_entry")!!.contains("\"id\":\"b\""))
    }
}
