/*
 * Tests MyHistoryAdapter on its own, with no fragment: two cells go straight into its item list,
 * then a holder is created and bound for each and its row is clicked. A cell with an address shows
 * that address as its title and opens it with an ACTION_VIEW intent; a cell whose address is null
 * starts nothing.
 */
package li.yapp.sdk.features.barcode.presentation.view

import android.content.Intent
import android.net.Uri
import android.widget.FrameLayout
import li.yapp.sdk.features.barcode.domain.entity.YLBarcodeReaderHistoryCell
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class YLBarcodeReaderHistoryAdapterTest {

    @Test
    fun aRowShowsItsUrlAndATapOpensItUnlessTheUrlIsNull() {
        val application = RuntimeEnvironment.getApplication()
        // The adapter is created directly; getItems gives its mutable list, and adding to that
        // list is how rows are supplied here.
        val adapter = YLBarcodeReaderHistoryFragment.MyHistoryAdapter()
        adapter.getItems().addAll(
            listOf(YLBarcodeReaderHistoryCell("https://example.com/a") {}, YLBarcodeReaderHistoryCell(null) {})
        )
        // A bare FrameLayout is the parent that onCreateViewHolder inflates into.
        val parent = FrameLayout(application)

        val first = adapter.onCreateViewHolder(parent, 0)
        adapter.onBindViewHolder(first, 0)
        assertEquals("https://example.com/a", first.binding.cellBarcodeReaderHistoryTitle.text.toString())
        first.binding.cellBarcodeReaderHistory.performClick()
        // The row was inflated with the application as its context, so the started intent is
        // recorded on the application's shadow.
        val opened = shadowOf(application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse("https://example.com/a"), opened.data)

        val second = adapter.onCreateViewHolder(parent, 0)
        adapter.onBindViewHolder(second, 1)
        second.binding.cellBarcodeReaderHistory.performClick()
        // nextStartedActivity consumed the first click's intent, so null here means the
        // null-address row's click started nothing.
        assertNull(shadowOf(application).nextStartedActivity)
    }
}
