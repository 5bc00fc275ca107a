package li.yapp.sdk.features.atom.domain.entity.appearance.element

import android.net.Uri
import li.yapp.sdk.core.domain.util.Dp

/**
 * The arrow an item shows when it can be tapped. position NONE hides it; CONTENTS sets it beside
 * the whole contents, TEXT_CONTENTS beside the texts. An empty iconImageUri draws the built-in
 * arrow.
 */
data class DisclosureIndicatorAppearance(
    val position: Position,
    val iconImageUri: Uri,
    val iconColor: IconColor,
    val iconSize: Dp,
    val contentMargin: Dp,
) {
    enum class Position { NONE, CONTENTS, TEXT_CONTENTS }

    sealed interface IconColor {
        /** The icon's own colours. */
        data object Original : IconColor

        /** The icon tinted with value (ARGB). */
        data class Tint(val value: Int) : IconColor
    }

    companion object {
        /** No indicator. */
        val NONE = DisclosureIndicatorAppearance(Position.NONE, Uri.EMPTY, IconColor.Original, Dp(0f), Dp(0f))
    }
}
