/*
 * Maps a HorizontalScrollBlock to its blueprint, turning the block's item flow into a StateFlow of
 * Content through toContentItems; the divider width and the remaining box fields are copied
 * unchanged.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block

import android.content.res.Resources
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.block.HorizontalScrollBlock
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper
import javax.inject.Provider

/**
 * HorizontalScrollBlock → HorizontalScrollBlockViewBlueprint. The block's padding goes inside the
 * scrolling row (before the first and after the last item).
 */
class HorizontalScrollBlockMapper(
    private val mappers: Map<Class<*>, @JvmSuppressWildcards Provider<ViewBlueprintMapper>>,
    private val resources: Resources,
    private val scope: CoroutineScope,
) : ViewBlueprintMapper {
    override fun map(entity: Any, parent: Block?, index: Int): ViewBlueprint? {
        // Any other entity gives null.
        val block = entity as? HorizontalScrollBlock ?: return null
        val box = block.appearance
        // The padding goes only into Content, never into a blueprint field. The initial Content
        // holds no items but the same padding and width fraction, so the first frame already has
        // the row's insets. The upstream runs in scope only while it is collected.
        return HorizontalScrollBlockViewBlueprint(
            content = block.items.toContentItems(block, mappers, resources)
                .map { HorizontalScrollBlockViewBlueprint.Content(it, box.padding, block.itemWidthFraction) }
                .stateIn(scope, SharingStarted.WhileSubscribed(), HorizontalScrollBlockViewBlueprint.Content(emptyList(), box.padding, block.itemWidthFraction)),
            dividerWidth = block.dividerWidth,
            background = box.background,
            border = box.border,
            margin = box.margin,
            cornerRadius = box.cornerRadius,
            elevation = box.elevation,
            id = block.id,
        )
    }
}
