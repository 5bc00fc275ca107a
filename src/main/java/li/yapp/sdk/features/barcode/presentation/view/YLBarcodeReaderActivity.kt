package li.yapp.sdk.features.barcode.presentation.view

import android.content.Intent
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R

/**
 * バーコードリーダ: hosts the reader (and its history) and returns the read value to the caller
 * under INTENT_RESULT_BARCODE. Extras: EX_BARCODE_FORMATS (ML Kit format bits), EX_HISTORY (show the
 * history footer), EX_BARCODE_COMPLETION (history key); they become the reader's arguments.
 */
@AndroidEntryPoint
class YLBarcodeReaderActivity : Hilt_YLBarcodeReaderActivity() {

    companion object {
        const val INTENT_RESULT_BARCODE = "INTENT_RESULT_BARCODE"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_barcode_reader)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.barcode_reader_container, YLBarcodeReaderFragment.newInstance(intent.extras))
                .commit()
        }
    }

    fun finishActivity(value: String) {
        setResult(RESULT_OK, Intent().putExtra(INTENT_RESULT_BARCODE, value))
        finish()
    }
}
