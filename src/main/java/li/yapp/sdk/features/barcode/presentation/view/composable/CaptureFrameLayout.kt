package li.yapp.sdk.features.barcode.presentation.view.composable

import android.util.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * 読み取り枠の配置: the frame's top and side margins and the screen size in pixels. The frame is
 * square: as wide as the screen less both margins, and as tall.
 */
data class CaptureFrameLayout(
    @get:JvmName("getTopOffset_D9Ej5fM") val frameTop: Dp,
    @get:JvmName("getStartOffset_D9Ej5fM") val frameStartMargin: Dp,
    @get:JvmName("getEndOffset_D9Ej5fM") val frameEndMargin: Dp,
    val size: Size,
) {
    @JvmName("getContentWidth_u2uoSUM")
    fun getContentWidth(density: Density): Dp =
        with(density) { size.width.toDp() } - frameStartMargin - frameEndMargin

    @JvmName("getContentHeight_u2uoSUM")
    fun getContentHeight(density: Density): Dp = getContentWidth(density)
}
