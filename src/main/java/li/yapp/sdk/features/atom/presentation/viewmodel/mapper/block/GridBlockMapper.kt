/*
 * Maps a GridBlock to its blueprint. The item list flows through toContentItems into a StateFlow
 * of Content, and the column count, divider size and box fields are copied from the block.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block

import android.content.res.Resources
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.block.GridBlock
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.GridBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper
import javax.inject.Provider

/**
 * GridBlock → GridBlockViewBlueprint. The items are loaded in scope while anyone collects them,
 * and the last answer is kept for the next collector.
 */
class GridBlockMapper(
    private val mappers: Map<Class<*>, @JvmSuppressWildcards Provider<ViewBlueprintMapper>>,
    private val resources: Resources,
    private val scope: CoroutineScope,
) : ViewBlueprintMapper {
    override fun map(entity: Any, parent: Block?, index: Int): ViewBlueprint? {
        // Returns null for any other entity; parent and index don't affect the result.
        val block = entity as? GridBlock ?: return null
        val box = block.appearance
        // The map is typed to Content? so that stateIn can start at null. Null means no list has
        // arrived yet, which differs from an empty block, because toContentItems turns no items
        // into one placeholder cell.
        return GridBlockViewBlueprint(
            content = block.items.toContentItems(block, mappers, resources)
                .map<_, GridBlockViewBlueprint.Content?> { GridBlockViewBlueprint.Content(it) }
                .stateIn(scope, SharingStarted.WhileSubscribed(), null),
            columnCount = block.columnCount,
            // One divider size serves both gaps.
            dividerSize = li.yapp.sdk.core.domain.util.SizeDp(block.dividerSize, block.dividerSize),
            background = box.background,
            border = box.border,
            margin = box.margin,
            padding = box.padding,
            cornerRadius = box.cornerRadius,
            elevation = box.elevation,
            id = block.id,
        )
    }
}
