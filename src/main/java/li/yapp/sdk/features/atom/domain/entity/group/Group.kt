package li.yapp.sdk.features.atom.domain.entity.group

import li.yapp.sdk.features.atom.domain.entity.appearance.ContainerAppearance
import li.yapp.sdk.features.atom.domain.entity.block.Block

/**
 * A run of blocks in a space: stacked (VerticalGroup) or flowing in rows (WrapGroup).
 */
sealed class Group {
    abstract val id: String
    abstract val appearance: ContainerAppearance
    abstract val blocks: List<Block>
}

data class VerticalGroup(
    override val id: String,
    override val appearance: ContainerAppearance,
    override val blocks: List<Block>,
) : Group()

data class WrapGroup(
    override val id: String,
    override val appearance: ContainerAppearance,
    override val blocks: List<Block>,
) : Group()
