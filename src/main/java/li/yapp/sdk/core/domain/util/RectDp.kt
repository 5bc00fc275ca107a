package li.yapp.sdk.core.domain.util

/**
 * Four lengths, one per side (margins, paddings, border widths, corner radii).
 */
data class RectDp(
    @get:JvmName("getLeft_La96OBg") val left: Dp,
    @get:JvmName("getTop_La96OBg") val top: Dp,
    @get:JvmName("getRight_La96OBg") val right: Dp,
    @get:JvmName("getBottom_La96OBg") val bottom: Dp,
) {
    /** True when any side is set. */
    fun isSet(): Boolean = left.isSet() || top.isSet() || right.isSet() || bottom.isSet()

    operator fun plus(other: RectDp): RectDp =
        RectDp(left + other.left, top + other.top, right + other.right, bottom + other.bottom)

    companion object {
        /** All four sides zero. */
        @JvmStatic
        val EMPTY: RectDp = RectDp(Dp(0f), Dp(0f), Dp(0f), Dp(0f))
    }
}
