package li.yapp.sdk.features.atom.presentation.view.util

import android.graphics.Bitmap
import androidx.core.graphics.scale
import coil.size.Size
import coil.transform.Transformation
import li.yapp.sdk.core.domain.util.Ratio
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Scales an image so that it fits inside the box an Inscribed image is drawn in: width wide and
 * as high as ratio makes it (height when the ratio is AUTO), keeping the image's own proportions.
 * The later rounding then rounds the image's corners, not the box's.
 */
class ResizeForInscribedTransformation(
    private val ratio: Ratio,
    private val width: Int,
    private val height: Int,
) : Transformation {

    override val cacheKey: String = "${javaClass.name}-${ratio.width}x${ratio.height}-${width}x$height"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val boxWidth = width.toFloat()
        val boxHeight = if (ratio == Ratio.AUTO || ratio.widthRatio <= 0f) height.toFloat() else boxWidth / ratio.widthRatio
        if (boxWidth <= 0f || boxHeight <= 0f || input.width <= 0 || input.height <= 0) return input
        val scale = minOf(boxWidth / input.width, boxHeight / input.height)
        return input.scale(max(1, (input.width * scale).roundToInt()), max(1, (input.height * scale).roundToInt()))
    }
}
