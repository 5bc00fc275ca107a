package li.yapp.sdk.features.valvilia.domain.entity.appearance

/**
 * A product thumbnail: its aspect ratio, the colour behind it, and how the image fits the frame
 * (Inscribed: whole image inside; Circumscribed: frame filled, image cropped).
 */
data class ThumbnailImageAppearance(
    val aspectRatio: AspectRatio,
    val backgroundColor: Int,
    val trimType: TrimType,
) {
    /**
     * width:height; dimensionRatio is ConstraintLayout's "W:H" form.
     */
    data class AspectRatio(val width: Int, val height: Int) {
        val dimensionRatio: String get() = "$width:$height"
    }

    enum class TrimType { Inscribed, Circumscribed }
}
