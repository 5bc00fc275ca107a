package li.yapp.sdk.features.atom.domain.entity.appearance.block

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment

/**
 * The parts of a point card's look that its states share.
 */
object PointCardBlockAppearance {
    object NoLogin {
        /** The logged-out card's image: its margin and box, and the colour shown when it fails. */
        data class Image(
            val margin: RectDp,
            val cornerRadius: Dp,
            val elevation: Dp,
            val hidden: Boolean,
            val backgroundColor: Int,
        )
    }

    object Login {
        /** Where the background image sits; excludeCodeArea draws it behind the texts only. */
        data class BackgroundImagePosition(
            val excludeCodeArea: Boolean,
            val alignment: VerticalAlignment,
        )
    }
}
