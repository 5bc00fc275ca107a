package li.yapp.sdk.features.atom.presentation.entity.item

import android.net.Uri
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VideoAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.block.Block

/**
 * A video of a block. The videos of one block play together as appearance.videoPlayType says;
 * index is the item's place in the block.
 */
data class VideoItemAViewBlueprint(
    val block: Block,
    val index: Int,
    val video: Video,
    val placeholderImageUri: Uri,
    val appearance: VideoAItemAppearance,
    val action: Action,
    val actionEventTracking: EventAnalytics,
    override val id: String = "",
) : ItemViewBlueprint {
    data class Video(val videoUrl: Uri, val isAutoPlay: Boolean)
}
