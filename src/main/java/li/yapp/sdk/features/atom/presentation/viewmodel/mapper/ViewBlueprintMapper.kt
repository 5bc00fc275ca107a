package li.yapp.sdk.features.atom.presentation.viewmodel.mapper

import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import javax.inject.Provider

/**
 * Maps one kind of page entity (a space, group, block or item) to its blueprint. The mappers are
 * kept by the entity's class.
 */
interface ViewBlueprintMapper {
    /**
     * entity's blueprint, or null when entity is not of this mapper's kind. parent is the block an
     * item belongs to and index the item's place in it.
     */
    fun map(entity: Any, parent: Block? = null, index: Int = 0): ViewBlueprint?
}

/** The blueprint of entity by the mapper kept for its class; null when there is none. */
fun Map<Class<*>, Provider<ViewBlueprintMapper>>.mapEntity(entity: Any, parent: Block? = null, index: Int = 0): ViewBlueprint? =
    this[entity.javaClass]?.get()?.map(entity, parent, index)
