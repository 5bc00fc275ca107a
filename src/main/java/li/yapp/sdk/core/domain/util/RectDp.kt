package li.yapp.sdk.core.domain.util

/**
 * Four lengths around a box (margin, padding, border widths), in Dp.
 */
data class RectDp(
    val left: Dp,
    val top: Dp,
    val right: Dp,
    val bottom: Dp,
) {
    operator fun plus(other: RectDp): RectDp = RectDp(
        Dp(left.value + other.left.value),
        Dp(top.value + other.top.value),
        Dp(right.value + other.right.value),
        Dp(bottom.value + other.bottom.value),
    )

    /** True when any side is longer than zero. */
    fun isSet(): Boolean = left.value > 0f || top.value > 0f || right.value > 0f || bottom.value > 0f

    companion object {
        @JvmField
        val EMPTY = RectDp(Dp(0f), Dp(0f), Dp(0f), Dp(0f))
    }
}
