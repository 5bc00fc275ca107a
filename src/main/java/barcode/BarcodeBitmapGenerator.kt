package barcode

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder as ZxingBarcodeEncoder

/** Draws text as a code of format, width × height pixels; a refused text throws WriterException. */
object BarcodeBitmapGenerator {
    @JvmStatic
    fun generate(text: String, format: BarcodeFormat, width: Int, height: Int): Bitmap? =
        ZxingBarcodeEncoder().encodeBitmap(text, format, width, height)
}
