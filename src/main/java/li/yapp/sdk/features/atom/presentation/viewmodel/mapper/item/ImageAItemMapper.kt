/*
 * Converts an ImageAItem into an ImageItemAViewBlueprint that carries the container style, one
 * image with its style and accessories, the action and its event tracking.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item

import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper
import li.yapp.sdk.features.atom.domain.entity.item.ImageAItem
import li.yapp.sdk.features.atom.presentation.entity.item.ImageItemAViewBlueprint

class ImageAItemMapper : ViewBlueprintMapper {
    override fun map(entity: Any, parent: Block?, index: Int): ViewBlueprint? {
        // Any other entity type makes the cast yield null, and the mapper then returns null.
        val item = entity as? ImageAItem ?: return null
        // The blueprint has no text, margin or image-position fields; only the image and container
        // data are copied.
        return ImageItemAViewBlueprint(
            appearance = item.appearance.container,
            imageUri = item.content.imageUri,
            imageAppearance = item.appearance.image,
            imageAccessories = item.content.imageAccessories,
            action = item.content.action,
            actionEventTracking = item.content.eventAnalytics,
            id = item.id,
        )
    }
}
