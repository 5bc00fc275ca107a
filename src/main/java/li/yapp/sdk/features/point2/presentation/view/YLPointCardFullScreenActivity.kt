/*
 * Reads the code and its type from the intent and encodes the code into a bitmap sized from the
 * screen width. It then shows the bitmap above the code as text, centred in a white vertical
 * layout.
 */
package li.yapp.sdk.features.point2.presentation.view

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.journeyapps.barcodescanner.BarcodeEncoder
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.features.point2.domain.value.CodeType

/**
 * ポイントカードの全画面表示: the card's code (extras "code", "type": a CodeType name) drawn
 * large on white, with the code below it.
 */
@AndroidEntryPoint
class YLPointCardFullScreenActivity : Hilt_YLPointCardFullScreenActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val code = intent.getStringExtra(EXTRA_CODE).orEmpty()
        // A missing type falls back to QR; a name that is not a CodeType makes valueOf throw.
        val type = CodeType.valueOf(intent.getStringExtra(EXTRA_TYPE) ?: CodeType.QR.name)
        val width = resources.displayMetrics.widthPixels
        // QR codes are square, and other types get a strip a third as tall; a 1080 px wide screen
        // gives 1080x360.
        val height = if (type == CodeType.QR) width else width / 3
        val image = ImageView(this).apply {
            // Any encoding exception becomes a null bitmap, so the image stays empty while the
            // text still shows the code.
            setImageBitmap(runCatching { BarcodeEncoder().encodeBitmap(code, type.format, width, height) }.getOrNull())
        }
        val text = TextView(this).apply {
            this.text = code
            gravity = Gravity.CENTER
            setTextColor(Color.BLACK)
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setBackgroundColor(Color.WHITE)
            addView(image)
            addView(text)
        })
    }

    companion object {
        const val EXTRA_CODE = "code"
        const val EXTRA_TYPE = "type"
    }
}
