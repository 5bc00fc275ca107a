/*
 * Builds a MainSpaceViewBlueprint from a MainSpace. Each group is mapped through the injected
 * class-keyed mapper map, and the space's background, margin and padding are copied.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.space

import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.space.MainSpace
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.group.GroupViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.space.MainSpaceViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.mapEntity
import javax.inject.Provider

/**
 * MainSpace → MainSpaceViewBlueprint; groups without a mapper are left out.
 */
class MainSpaceMapper(
    private val mappers: Map<Class<*>, @JvmSuppressWildcards Provider<ViewBlueprintMapper>>,
) : ViewBlueprintMapper {
    override fun map(entity: Any, parent: Block?, index: Int): ViewBlueprint? {
        // A non-MainSpace entity makes the cast yield null, and the mapper returns null.
        val space = entity as? MainSpace ?: return null
        // A group is kept only when mapEntity returns a GroupViewBlueprint. A null result or a
        // blueprint of any other type is dropped, and the remaining groups keep their original
        // order.
        return MainSpaceViewBlueprint(
            groups = space.groups.mapNotNull { mappers.mapEntity(it) as? GroupViewBlueprint },
            background = space.appearance.background,
            margin = space.appearance.margin,
            padding = space.appearance.padding,
            id = space.id,
        )
    }
}
