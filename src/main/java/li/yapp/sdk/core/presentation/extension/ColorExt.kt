package li.yapp.sdk.core.presentation.extension

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/**
 * The colour of a "#RRGGBB" or "#AARRGGBB" string (android.graphics.Color.parseColor rules).
 */
fun Color.Companion.parse(color: String): Color = Color(android.graphics.Color.parseColor(color))

/**
 * This colour drawn with the given opacity over white, as an opaque colour: 0.3 gives a light
 * tint of it.
 */
fun Color.alphaBlending(alpha: Float): Color = Color(
    red = red * alpha + (1f - alpha),
    green = green * alpha + (1f - alpha),
    blue = blue * alpha + (1f - alpha),
    alpha = 1f,
)
