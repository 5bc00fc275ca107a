/*
 * Reads the three values BarcodeReaderFragmentLambda gives for ids 0, 3 and 5: the barcode
 * formats, the completion text and whether history is kept, all taken from the fragment's
 * arguments.
 */
package app.barcode2

import android.os.Bundle
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BarcodeReaderFragmentLambdaTest {

    private fun read(fragment: YLBarcodeReaderFragment) = listOf(
        BarcodeReaderFragmentLambda(fragment, 0).invoke(),
        BarcodeReaderFragmentLambda(fragment, 3).invoke(),
        BarcodeReaderFragmentLambda(fragment, 5).invoke(),
    )

    @Test
    fun withoutArgumentsTheReaderReadsQrCodesWithoutHistory() {
        // With no Bundle at all the values are 256, empty and false.
        assertEquals(listOf(256, "", false), read(YLBarcodeReaderFragment()))
    }

    @Test
    fun argumentsGiveFormatsCompletionAndHistoryAndMissingKeysTheirBundleDefaults() {
        val given = YLBarcodeReaderFragment().apply {
            arguments = Bundle().apply {
                putInt("EX_BARCODE_FORMATS", 1)
                putString("EX_BARCODE_COMPLETION", "stamp")
                putBoolean("EX_HISTORY", true)
            }
        }
        // Each key set in the Bundle comes back as given.
        assertEquals(listOf(1, "stamp", true), read(given))
        // An empty Bundle gives 0 rather than 256, so a missing key takes the Bundle getter's own
        // default.
        assertEquals(listOf(0, "", false), read(YLBarcodeReaderFragment().apply { arguments = Bundle() }))
    }
}
