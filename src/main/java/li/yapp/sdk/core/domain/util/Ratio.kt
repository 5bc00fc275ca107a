package li.yapp.sdk.core.domain.util

/**
 * An aspect ratio of width to height. AUTO means the ratio is taken from the content itself.
 */
data class Ratio(val width: Float, val height: Float) {
    /** Width divided by height: 1.33 for 4:3. */
    val widthRatio: Float
        get() = width / height

    companion object {
        /** No fixed ratio: the content's own size decides. */
        @JvmStatic
        val AUTO: Ratio = Ratio(0f, 0f)
    }
}
