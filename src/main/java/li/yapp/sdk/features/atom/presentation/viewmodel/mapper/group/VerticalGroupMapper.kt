/*
 * Maps a VerticalGroup to its blueprint. Each child block is mapped in order through the shared
 * mapper map, and the group's box fields and id are copied.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.group

import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.block.UnknownBlock
import li.yapp.sdk.features.atom.domain.entity.group.VerticalGroup
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.BlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.group.VerticalGroupViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.mapEntity
import javax.inject.Provider

/**
 * VerticalGroup → VerticalGroupViewBlueprint. A block without a mapper is mapped as an unknown block.
 */
class VerticalGroupMapper(
    private val mappers: Map<Class<*>, @JvmSuppressWildcards Provider<ViewBlueprintMapper>>,
) : ViewBlueprintMapper {
    override fun map(entity: Any, parent: Block?, index: Int): ViewBlueprint? {
        val group = entity as? VerticalGroup ?: return null
        // Each block is tried with its own mapper first. On null it is rewrapped as an
        // UnknownBlock that keeps its id and appearance. A block is left out only if that also
        // gives null or a blueprint that isn't a BlockViewBlueprint, so the list can be shorter
        // than group.blocks but keeps their order.
        return VerticalGroupViewBlueprint(
            blocks = group.blocks.mapNotNull { block ->
                (mappers.mapEntity(block) ?: mappers.mapEntity(UnknownBlock(block.id, block.appearance, ""))) as? BlockViewBlueprint
            },
            background = group.appearance.background,
            border = group.appearance.border,
            margin = group.appearance.margin,
            padding = group.appearance.padding,
            cornerRadius = group.appearance.cornerRadius,
            elevation = group.appearance.elevation,
            id = group.id,
        )
    }
}
