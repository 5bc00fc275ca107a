/*
 * Maps a CarouselBlock to its blueprint, whose page list is a StateFlow fed by the block's item
 * flow through toContentItems. Empty, unmapped and failed item lists therefore arrive as
 * placeholder cells rather than as gaps. Loop, auto-scroll, scale, pagination and indicator
 * settings are copied from the carousel settings, and the box fields from the block appearance.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block

import android.content.res.Resources
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.block.CarouselBlock
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper
import javax.inject.Provider

/**
 * CarouselBlock → CarouselBlockViewBlueprint. The gap between pages is given as a fraction of the
 * page width (dividerSize dp over a 375dp wide screen).
 */
class CarouselBlockMapper(
    private val mappers: Map<Class<*>, @JvmSuppressWildcards Provider<ViewBlueprintMapper>>,
    private val resources: Resources,
    private val scope: CoroutineScope,
) : ViewBlueprintMapper {
    override fun map(entity: Any, parent: Block?, index: Int): ViewBlueprint? {
        val block = entity as? CarouselBlock ?: return null
        val box = block.appearance
        val carousel = block.carousel
        // The initial Content has no items but already carries the padding and width fraction, so
        // collectors see a framed empty carousel before the first list. WhileSubscribed runs the
        // item flow in scope only while someone collects it.
        return CarouselBlockViewBlueprint(
            content = block.items.toContentItems(block, mappers, resources)
                .map { CarouselBlockViewBlueprint.Content(it, box.padding, carousel.itemWidthFraction) }
                .stateIn(scope, SharingStarted.WhileSubscribed(), CarouselBlockViewBlueprint.Content(emptyList(), box.padding, carousel.itemWidthFraction)),
            loopEnabled = carousel.loopEnabled,
            animationSettings = CarouselBlockViewBlueprint.AnimationSettings(
                autoScrollEnabled = carousel.autoScrollEnabled,
                autoScrollInterval = carousel.autoScrollInterval,
                scaleEnabled = carousel.scaleEnabled,
            ),
            itemDividerWidth = carousel.itemDividerWidth.value / REFERENCE_WIDTH,
            itemWidthFractionHint = carousel.itemWidthFraction,
            paginationControl = carousel.paginationControl,
            indicator = carousel.indicator,
            background = box.background,
            border = box.border,
            margin = box.margin,
            cornerRadius = box.cornerRadius,
            elevation = box.elevation,
            id = block.id,
        )
    }

    private companion object {
        /**
         * Worked example: an itemDividerWidth of 15dp gives 15 / 375 = 0.04 as the gap fraction,
         * and 0dp gives 0.
         */
        const val REFERENCE_WIDTH = 375f
    }
}
