package li.yapp.sdk.features.atom.presentation.entity.block

import kotlinx.coroutines.flow.StateFlow
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border

/**
 * A row of items that scrolls sideways (no items until they are loaded); each item is itemWidthFraction of the row wide.
 */
data class HorizontalScrollBlockViewBlueprint(
    val content: StateFlow<Content>,
    val dividerWidth: Dp,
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
}
