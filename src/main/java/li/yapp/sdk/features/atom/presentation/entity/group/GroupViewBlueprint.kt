/*
 * Defines the group shapes a space can hold: a sealed interface carrying the blocks and box
 * styling every group shares, and two data classes that override the same properties and differ
 * only in how their blocks are placed. Because the interface is sealed, its direct implementations
 * must live in this package and module, so a when over a GroupViewBlueprint can be exhaustive
 * without an else branch.
 */
package li.yapp.sdk.features.atom.presentation.entity.group

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.BlockViewBlueprint

/**
 * A group of blocks in a space.
 */
sealed interface GroupViewBlueprint : ViewBlueprint {
    /**
     * Each group owns its own list of block blueprints; the interface itself sets no rule on an
     * empty list.
     */
    val blocks: List<BlockViewBlueprint>
    val background: Background
    val border: Border
    /**
     * Margin and padding are per-side RectDp values, while cornerRadius and elevation are single
     * Dp values.
     */
    val margin: RectDp
    val padding: RectDp
    val cornerRadius: Dp
    val elevation: Dp
}

/** Blocks stacked one under another. */
data class VerticalGroupViewBlueprint(
    override val blocks: List<BlockViewBlueprint>,
    override val background: Background,
    override val border: Border,
    override val margin: RectDp,
    override val padding: RectDp,
    override val cornerRadius: Dp,
    override val elevation: Dp,
    override val id: String = "",
) : GroupViewBlueprint

/** Blocks flowing in rows. */
data class WrapGroupViewBlueprint(
    override val blocks: List<BlockViewBlueprint>,
    override val background: Background,
    override val border: Border,
    override val margin: RectDp,
    override val padding: RectDp,
    override val cornerRadius: Dp,
    override val elevation: Dp,
    override val id: String = "",
) : GroupViewBlueprint
