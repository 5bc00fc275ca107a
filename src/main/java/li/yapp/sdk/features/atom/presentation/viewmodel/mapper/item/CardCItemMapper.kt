/*
 * Maps a CardCItem to its blueprint without transforming anything. The content half gives the
 * image, texts, accessory lists, action and analytics. The appearance half gives the container and
 * image styles, the three text styles and their margins, the text position, the overlay color and
 * the disclosure indicator.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item

import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper
import li.yapp.sdk.features.atom.domain.entity.item.CardCItem
import li.yapp.sdk.features.atom.presentation.entity.item.CardItemCViewBlueprint

class CardCItemMapper : ViewBlueprintMapper {
    override fun map(entity: Any, parent: Block?, index: Int): ViewBlueprint? {
        // Yields null when the entity is not a CardCItem; parent and index are ignored.
        val item = entity as? CardCItem ?: return null
        val c = item.content
        val a = item.appearance
        return CardItemCViewBlueprint(
            appearance = a.container,
            imageUri = c.imageUri,
            imageAppearance = a.image,
            imageViewMargin = a.imageMargin,
            text1 = c.text1,
            text2 = c.text2,
            text3 = c.text3,
            text1Appearance = a.text1,
            text2Appearance = a.text2,
            text3Appearance = a.text3,
            textView1Margin = a.text1Margin,
            textView2Margin = a.text2Margin,
            textView3Margin = a.text3Margin,
            textPosition = a.textPosition,
            overlayColor = a.overlayColor,
            disclosureIndicator = a.disclosureIndicator,
            contentsAccessories = c.contentsAccessories,
            textAccessories = c.textAccessories,
            imageAccessories = c.imageAccessories,
            action = c.action,
            actionEventTracking = c.eventAnalytics,
            id = item.id,
        )
    }
}
