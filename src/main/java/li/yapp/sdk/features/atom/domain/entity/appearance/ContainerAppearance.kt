/*
 * Models a box's background, border, spacing, corners and elevation, with an EMPTY value for
 * defaults.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp

/**
 * The box around a space, group, block or item.
 */
data class ContainerAppearance(
    val background: Background,
    val border: Border,
    val margin: RectDp,
    val padding: RectDp,
    val cornerRadius: Dp,
    val elevation: Dp,
) {
    /**
     * EMPTY uses zero colours, zero widths and zero lengths throughout.
     */
    companion object {
        @JvmField
        val EMPTY = ContainerAppearance(Background.EMPTY, Border.EMPTY, RectDp.EMPTY, RectDp.EMPTY, Dp(0f), Dp(0f))
    }
}
