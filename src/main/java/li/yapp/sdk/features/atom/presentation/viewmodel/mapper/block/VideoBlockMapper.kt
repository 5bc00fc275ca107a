/*
 * Maps a VideoBlock to a video player blueprint, folding the block's repeatEnabled flag into the
 * player appearance along with the box fields; the video URI and id pass through unchanged.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block

import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper
import li.yapp.sdk.features.atom.domain.entity.appearance.block.VideoPlayerBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.block.VideoBlock
import li.yapp.sdk.features.atom.presentation.entity.block.VideoPlayerBlockViewBlueprint

class VideoBlockMapper : ViewBlueprintMapper {
    override fun map(entity: Any, parent: Block?, index: Int): ViewBlueprint? {
        // Returns null for any other entity; parent and index are unused.
        val block = entity as? VideoBlock ?: return null
        val box = block.appearance
        return VideoPlayerBlockViewBlueprint(
            videoUri = block.videoUri,
            appearance = VideoPlayerBlockAppearance(box.background, box.border, box.margin, box.padding, box.cornerRadius, box.elevation, block.repeatEnabled),
            id = block.id,
        )
    }
}
