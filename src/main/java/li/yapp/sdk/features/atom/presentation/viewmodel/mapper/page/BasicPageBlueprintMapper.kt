/*
 * Builds a BasicPageViewBlueprint from a Page by handing each of its spaces to the mapper
 * registered for that space's class in the injected map.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.page

import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.page.Page
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.page.BasicPageViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.mapEntity
import javax.inject.Provider

/**
 * Page → BasicPageViewBlueprint; spaces without a mapper are left out.
 */
class BasicPageBlueprintMapper(
    private val mappers: Map<Class<*>, @JvmSuppressWildcards Provider<ViewBlueprintMapper>>,
) : ViewBlueprintMapper {
    override fun map(entity: Any, parent: Block?, index: Int): ViewBlueprint? {
        // Any entity that is not a Page makes the cast give null, so this mapper returns null.
        val page = entity as? Page ?: return null
        // mapNotNull keeps the page's order of spaces and drops each one for which mapEntity
        // returns null.
        return BasicPageViewBlueprint(
            spaces = page.spaces.mapNotNull { mappers.mapEntity(it) },
            id = page.id,
        )
    }
}
