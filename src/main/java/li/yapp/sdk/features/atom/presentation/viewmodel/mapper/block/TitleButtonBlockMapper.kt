/*
 * Maps a TitleButtonBlock to its blueprint, copying every field unchanged. The block carries two
 * tap targets: action and eventAnalytics belong to the block as a whole, and buttonAction and
 * buttonEventAnalytics belong to its button. The two pairs stay separate in the blueprint.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block

import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper
import li.yapp.sdk.features.atom.domain.entity.block.TitleButtonBlock
import li.yapp.sdk.features.atom.presentation.entity.block.TitleButtonBlockViewBlueprint

class TitleButtonBlockMapper : ViewBlueprintMapper {
    override fun map(entity: Any, parent: Block?, index: Int): ViewBlueprint? {
        // Any other entity yields null; parent and index play no part.
        val block = entity as? TitleButtonBlock ?: return null
        val box = block.appearance
        return TitleButtonBlockViewBlueprint(
            background = box.background,
            border = box.border,
            margin = box.margin,
            padding = box.padding,
            cornerRadius = box.cornerRadius,
            elevation = box.elevation,
            gap = block.gap,
            text = block.text,
            button = block.button,
            title = block.title,
            buttonText = block.buttonText,
            iconUri = block.iconUri,
            action = block.action,
            analytics = block.eventAnalytics,
            buttonAction = block.buttonAction,
            buttonAnalytics = block.buttonEventAnalytics,
            id = block.id,
        )
    }
}
