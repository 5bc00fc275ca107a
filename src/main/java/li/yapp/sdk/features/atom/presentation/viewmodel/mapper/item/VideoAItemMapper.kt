package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item

import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VideoAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.item.VideoAItem
import li.yapp.sdk.features.atom.presentation.entity.item.VideoItemAViewBlueprint

/**
 * VideoAItem → VideoItemAViewBlueprint. The videos of one block share a player mediator, so the
 * blueprint keeps its block (parent) and its place in it; without a parent there is none.
 */
class VideoAItemMapper : ViewBlueprintMapper {
    override fun map(entity: Any, parent: Block?, index: Int): ViewBlueprint? {
        val item = entity as? VideoAItem ?: return null
        val block = parent ?: return null
        val box = item.appearance.container
        return VideoItemAViewBlueprint(
            block = block,
            index = index,
            video = VideoItemAViewBlueprint.Video(item.content.videoUri, item.content.isAutoPlay),
            placeholderImageUri = item.content.placeholderImageUri,
            appearance = VideoAItemAppearance(box.background, box.border, box.margin, box.padding, box.cornerRadius, box.elevation, item.appearance.videoPlayType),
            action = item.content.action,
            actionEventTracking = item.content.eventAnalytics,
            id = item.id,
        )
    }
}
