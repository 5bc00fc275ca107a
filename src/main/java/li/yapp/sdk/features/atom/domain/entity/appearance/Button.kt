package li.yapp.sdk.features.atom.domain.entity.appearance

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp

/**
 * A button's box, its label's text and where its icon sits.
 */
data class Button(
    val background: Background,
    val border: Border,
    val margin: RectDp,
    val padding: RectDp,
    val cornerRadius: Dp,
    val elevation: Dp,
    val gap: Dp,
    val text: Text,
    val onlyShowLabel: Boolean,
    val onlyShowIcon: Boolean,
    val iconPosition: IconPosition,
    val align: HorizontalAlignment,
) {
    enum class IconPosition { START, END }
}
