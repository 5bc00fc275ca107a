/*
 * Draws a QR code for the given text on a white rectangle at one of three fixed square sizes. The
 * chosen size is converted from dp to whole pixels with the current density, a bitmap is generated
 * at that pixel size, and the bitmap is shown as an Image. If encoding throws a WriterException,
 * the exception is recorded with NewRelic together with the input text. A blank ARGB_8888 bitmap
 * of the same size is then shown in its place, so the block keeps its size.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import barcode.BarcodeBitmapGenerator
import com.google.zxing.WriterException
import com.newrelic.agent.android.NewRelic
import li.yapp.sdk.features.atom.domain.entity.appearance.item.PointCardItemAppearance
import li.yapp.sdk.features.point2.domain.value.CodeType

@Composable
fun QRCode(
    text: String,
    size: PointCardItemAppearance.Size
) {
    Box(
        modifier = Modifier.background(Color.White, RectangleShape)
    ) {
        val density = LocalDensity.current
        // Both entries of the list are equal, so sizePx[0] is the width and sizePx[1] is the
        // height. toInt truncates the result. For example, Small at density 2.625 gives 84 × 2.625
        // = 220.5 px, which becomes 220.
        val sizePx = with(density) {
            when(size) {
                PointCardItemAppearance.Size.Small -> {
                    listOf(QRCode_SMALL_SIZE.dp, QRCode_SMALL_SIZE.dp)
                }
                PointCardItemAppearance.Size.Medium -> {
                    listOf(QRCode_MEDIUM_SIZE.dp, QRCode_MEDIUM_SIZE.dp)
                }
                PointCardItemAppearance.Size.Large -> {
                    listOf(QRCode_LARGE_SIZE.dp, QRCode_LARGE_SIZE.dp)
                }
            }.map { it.toPx().toInt() }
        }

        val bitmap = try {
            BarcodeBitmapGenerator.generate(
                text,
                CodeType.QR.format,
                sizePx[0],
                sizePx[1],
            )
        } catch (e: WriterException) {
            NewRelic.recordHandledException(
                e,
                mapOf(
                    "errorNo" to "202311-134",
                    "data" to text
                )
            )
            Bitmap.createBitmap(sizePx[0], sizePx[1], Bitmap.Config.ARGB_8888)
        }
        Image(
            bitmap = bitmap!!.asImageBitmap(),
            contentDescription = null,
        )
    }
}

@Preview
@Composable
private fun Preview() {
    QRCode("https://qr.example", PointCardItemAppearance.Size.Medium)
}

/**
 * Sizes are in dp. Each value is used for both the width and the height, which keeps the code
 * square.
 */
private const val QRCode_SMALL_SIZE = 84
private const val QRCode_MEDIUM_SIZE = 104
private const val QRCode_LARGE_SIZE = 124
