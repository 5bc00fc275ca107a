package li.yapp.sdk.features.atom.presentation.entity.block

import kotlinx.coroutines.flow.StateFlow
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.block.CarouselBlockAppearance

/**
 * A carousel of pages; its content has no items until they are loaded. itemDividerWidth and the content's itemWidthFraction are fractions of the
 * block's width.
 */
data class CarouselBlockViewBlueprint(
    val content: StateFlow<Content>,
    val loopEnabled: Boolean,
    val animationSettings: AnimationSettings,
    val itemDividerWidth: Float,
    val itemWidthFractionHint: Float,
    val paginationControl: CarouselBlockAppearance.PaginationControl,
    val indicator: CarouselBlockAppearance.Indicator,
    val background: Background,
    val border: Border,
    val margin: RectDp,
    val cornerRadius: Dp,
    val elevation: Dp,
    override val id: String = "",
) : BlockViewBlueprint {
    data class Content(
        val items: List<ContentItem>,
        val padding: RectDp,
        val itemWidthFraction: Float,
    )

    /** autoScrollInterval in milliseconds. */
    data class AnimationSettings(
        val autoScrollEnabled: Boolean,
        val autoScrollInterval: Long,
        val scaleEnabled: Boolean,
    )
}
