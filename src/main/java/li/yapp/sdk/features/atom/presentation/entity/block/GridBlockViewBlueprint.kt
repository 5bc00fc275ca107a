package li.yapp.sdk.features.atom.presentation.entity.block

import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.SizeDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border

/**
 * A grid of items, columnCount to a row. content is null until the items are known.
 */
data class GridBlockViewBlueprint(
    val content: Flow<Content?>,
    val columnCount: Int,
    /** The gap between columns (width) and between rows (height). */
    val dividerSize: SizeDp,
    val background: Background,
    val border: Border,
    val margin: RectDp,
    val padding: RectDp,
    val cornerRadius: Dp,
    val elevation: Dp,
    override val id: String = "",
) : BlockViewBlueprint {
    data class Content(val items: List<ContentItem>)
}
