package li.yapp.sdk.features.atom.domain.entity.appearance

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.Ratio

/**
 * How an image is drawn. Circumscribed fills the ratio's box and crops; Inscribed fits inside it.
 * errorContent says what shows when the image can't be loaded. width is the share of a horizontal
 * item's row the image takes.
 */
data class Image(
    val opacity: Float,
    val aspectRatio: Ratio,
    val trimType: TrimType,
    val cornerRadius: Dp,
    val imageAlignment: VerticalAlignment,
    val errorContent: ErrorContent,
    val noImageBackgroundColor: Int,
    val width: Float = 0f,
) {
    enum class TrimType { Circumscribed, Inscribed }

    enum class ErrorContent { Null, NoImage, Empty }
}
