package li.yapp.sdk.features.atom.domain.entity.appearance

/**
 * A gradient laid over an image, from topColor to bottomColor (ARGB).
 */
data class OverlayColor(
    val topColor: Int,
    val bottomColor: Int,
)
