package li.yapp.sdk.core.domain.util

import androidx.compose.ui.unit.DpSize

/**
 * A width and a height in Dp.
 */
data class SizeDp(
    val width: Dp,
    val height: Dp,
) {
    /** The same size as a Compose DpSize. */
    val composeDpSize: DpSize
        get() = DpSize(width.composeDp, height.composeDp)
}
