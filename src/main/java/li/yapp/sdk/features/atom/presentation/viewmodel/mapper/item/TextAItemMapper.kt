/*
 * Converts a TextAItem into a TextItemAViewBlueprint that shows a single text with its style,
 * margin, disclosure indicator, contents accessories and action.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item

import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper
import li.yapp.sdk.features.atom.domain.entity.item.TextAItem
import li.yapp.sdk.features.atom.presentation.entity.item.TextItemAViewBlueprint

/**
 * TextAItem → TextItemAViewBlueprint: the item's first text.
 */
class TextAItemMapper : ViewBlueprintMapper {
    override fun map(entity: Any, parent: Block?, index: Int): ViewBlueprint? {
        // The safe cast returns null for any other entity type, so the mapper returns null for it.
        val item = entity as? TextAItem ?: return null
        // Only the first text slot is read: text1, text1 appearance and text1Margin. Any text2 or
        // text3 on the item is not passed on. The content's eventAnalytics becomes
        // actionEventTracking.
        return TextItemAViewBlueprint(
            appearance = item.appearance.container,
            text = item.content.text1,
            textAppearance = item.appearance.text1,
            textViewMargin = item.appearance.text1Margin,
            disclosureIndicator = item.appearance.disclosureIndicator,
            contentsAccessories = item.content.contentsAccessories,
            action = item.content.action,
            actionEventTracking = item.content.eventAnalytics,
            id = item.id,
        )
    }
}
