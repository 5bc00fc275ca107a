/*
 * Turns a ButtonBlock into its view blueprint by copying the block's box and content straight
 * across; the only reshaping is that the button's alignment is folded into the block appearance.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block

import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper
import li.yapp.sdk.features.atom.domain.entity.appearance.block.ButtonBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.block.ButtonBlock
import li.yapp.sdk.features.atom.presentation.entity.block.ButtonBlockViewBlueprint

/**
 * ButtonBlock → ButtonBlockViewBlueprint; the button sits in the block as the button's align says.
 */
class ButtonBlockMapper : ViewBlueprintMapper {
    override fun map(entity: Any, parent: Block?, index: Int): ViewBlueprint? {
        // Any other entity yields null, so reaching the wrong mapper gives no blueprint instead of
        // a cast exception.
        val block = entity as? ButtonBlock ?: return null
        val box = block.appearance
        // The parent and index arguments are unused; the result depends on the block alone.
        return ButtonBlockViewBlueprint(
            appearance = ButtonBlockAppearance(box.background, box.border, box.margin, box.padding, box.cornerRadius, box.elevation, block.button.align),
            button = block.button,
            text = block.text,
            iconUri = block.iconUri,
            action = block.action,
            analytics = block.eventAnalytics,
            id = block.id,
        )
    }
}
