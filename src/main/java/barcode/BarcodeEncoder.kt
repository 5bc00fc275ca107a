package barcode

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import encoder.EncodeException

/** Draws contents as a code of format, width × height pixels; a refusal throws EncodeException. */
object BarcodeEncoder {
    @JvmStatic
    fun encode(contents: String, format: BarcodeFormat, width: Int, height: Int): Bitmap? = try {
        BarcodeBitmapGenerator.generate(contents, format, width, height)
    } catch (e: WriterException) {
        throw EncodeException(e)
    }
}
