package li.yapp.sdk.features.atom.domain.entity.appearance

import li.yapp.sdk.core.domain.util.RectDp

/**
 * A box's border: one colour (ARGB) and a width per side.
 */
data class Border(
    val color: Int,
    val width: RectDp,
) {
    companion object {
        @JvmField
        val EMPTY = Border(0, RectDp.EMPTY)
    }
}
