/*
 * Draws a barcode for a code string at one of three preset sizes, on a white band with optional
 * text below. The preset dp size is turned into pixels with the current density, and the encoder
 * renders a Bitmap of exactly that pixel size. The result is shown centred in a Column. If
 * encoding fails, the exception is reported to New Relic and an empty bitmap of the same size is
 * drawn instead, so the layout keeps its dimensions.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import barcode.BarcodeEncoder
import com.newrelic.agent.android.NewRelic
import encoder.EncodeException
import li.yapp.sdk.features.atom.domain.entity.appearance.item.PointCardItemAppearance
import li.yapp.sdk.features.point2.domain.value.CodeType

@Composable
internal fun Barcode(
    modifier: Modifier,
    code: String,
    codeType: CodeType,
    size: PointCardItemAppearance.Size,
    isHriHidden: Boolean
) {
    // バーコードのサイズ
    val density = LocalDensity.current
    // Each size maps to a width and height pair in dp, e.g. Medium is 244 by 72 dp. The when must
    // cover all three sizes to produce a value.
    val (width, height) = when (size) {
        PointCardItemAppearance.Size.Small -> listOf(224.dp, 40.dp)
        PointCardItemAppearance.Size.Medium -> listOf(244.dp, 72.dp)
        PointCardItemAppearance.Size.Large -> listOf(304.dp, 92.dp)
    }
    // toPx gives a Float that toInt truncates; at density 2.0, Medium becomes 488 by 144 px.
    val widthPx = with(density) { width.toPx().toInt() }
    val heightPx = with(density) { height.toPx().toInt() }

    // バーコード画像の生成
    val bitmap = try {
        BarcodeEncoder.encode(
            contents = code,
            format = codeType.format,
            width = widthPx,
            height = heightPx
        )
    } catch (e: EncodeException) {
        // The code and its type are attached to the handled exception so the input that failed to
        // encode can be identified.
        NewRelic.recordHandledException(
            e,
            mapOf(
                "errorNo" to "202311-133",
                "data" to mapOf("code" to code, "type" to codeType)
            )
        )
        // A new ARGB_8888 bitmap starts fully transparent, so nothing visible is drawn but the
        // barcode's space stays reserved.
        Bitmap.createBitmap(widthPx, heightPx, Bitmap.Config.ARGB_8888)
    }

    // 描画
    Column(
        modifier = modifier
            .background(Color.White)
            .padding(vertical = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(bitmap = bitmap!!.asImageBitmap(), contentDescription = null)
        // When isHriHidden is false, the raw code string is printed centred beneath the image
        // after an 8 dp gap.
        if (!isHriHidden) {
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = code,
                color = Color.Black,
                fontSize = 13.sp,
                letterSpacing = 0.2.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Previews a 13-digit EAN13 sample at Medium size with the text shown.
 */
@Preview
@Composable
private fun Preview() {
    Barcode(
        modifier = Modifier,
        code = "0123456789012",
        codeType = CodeType.EAN13,
        size = PointCardItemAppearance.Size.Medium,
        isHriHidden = false
    )
}
