package li.yapp.sdk.core.domain.util

/**
 * An aspect ratio width:height. AUTO (0:0) means the content's own ratio.
 */
data class Ratio(val width: Float, val height: Float) {
    /** width / height; 0 when the height is not set. */
    val widthRatio: Float
        get() = if (height > 0f) width / height else 0f

    companion object {
        @JvmField
        val AUTO = Ratio(0f, 0f)
    }
}
