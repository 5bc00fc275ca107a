/*
 * Holds a carousel block's settings as immutable values. They come in three groups: the paging
 * behaviour in the top-level fields, the arrow buttons in PaginationControl, and the page
 * indicator in Indicator. The nested types exist only to be carried by CarouselBlockAppearance.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance.block

import android.net.Uri
import li.yapp.sdk.core.domain.util.Dp

/**
 * A carousel's paging: looping, automatic advance every autoScrollInterval milliseconds,
 * neighbour pages shrunk when scaleEnabled, the arrows and the page indicator.
 */
data class CarouselBlockAppearance(
    val loopEnabled: Boolean,
    val autoScrollEnabled: Boolean,
    val autoScrollInterval: Long,
    val scaleEnabled: Boolean,
    val itemDividerWidth: Dp,
    val itemWidthFraction: Float,
    val paginationControl: PaginationControl,
    val indicator: Indicator,
) {
    /**
     * The arrow images are two Uris, one per side, while size, offset and hidden are shared by
     * both arrows.
     */
    data class PaginationControl(
        val hidden: Boolean,
        val leftImageUri: Uri,
        val rightImageUri: Uri,
        val size: Dp,
        val offset: Dp,
    )

    /**
     * Holds the sizes for both shapes side by side, the circle* and line* fields, next to the
     * shared colours, offset and hidden.
     */
    data class Indicator(
        val shape: Shape,
        val position: Position,
        val color: Int,
        val activeColor: Int,
        val circleSize: Dp,
        val circleGapX: Dp,
        val lineHeight: Dp,
        val lineWidth: Dp,
        val lineRounded: Boolean,
        val lineGapX: Dp,
        val offset: Dp,
        val hidden: Boolean,
    ) {
        enum class Shape { CIRCLE, LINE }

        enum class Position { OVERLAP, BOTTOM }
    }
}
