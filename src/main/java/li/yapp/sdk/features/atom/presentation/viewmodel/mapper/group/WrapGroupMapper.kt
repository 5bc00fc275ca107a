/*
 * Maps a WrapGroup to its blueprint. Child blocks are mapped one by one through the mapper map,
 * and the group's box fields and id are copied.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.group

import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.block.UnknownBlock
import li.yapp.sdk.features.atom.domain.entity.group.WrapGroup
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.BlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.group.WrapGroupViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.mapEntity
import javax.inject.Provider

/**
 * WrapGroup → WrapGroupViewBlueprint. A block without a mapper is mapped as an unknown block.
 */
class WrapGroupMapper(
    private val mappers: Map<Class<*>, @JvmSuppressWildcards Provider<ViewBlueprintMapper>>,
) : ViewBlueprintMapper {
    override fun map(entity: Any, parent: Block?, index: Int): ViewBlueprint? {
        val group = entity as? WrapGroup ?: return null
        // A block without a blueprint is retried as an UnknownBlock with the same id and
        // appearance and an empty third field. Blocks whose result is still null, or isn't a
        // BlockViewBlueprint, are dropped; for example, three blocks with one such failure yield
        // two blueprints, in their original order.
        return WrapGroupViewBlueprint(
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
