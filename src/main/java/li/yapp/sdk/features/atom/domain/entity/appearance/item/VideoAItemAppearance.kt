package li.yapp.sdk.features.atom.domain.entity.appearance.item

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border

/**
 * A video item's box and how the videos of its block play.
 */
data class VideoAItemAppearance(
    val background: Background,
    val border: Border,
    val margin: RectDp,
    val padding: RectDp,
    val cornerRadius: Dp,
    val elevation: Dp,
    val videoPlayType: VideoPlayType,
) {
    /**
     * VideoPlayerMediator switches on the ordinal: keep this order.
     */
    enum class VideoPlayType {
        /** Every video that has not ended plays. */
        PLAY_ALL_ONCE,

        /** Every video plays, over and over. */
        PLAY_ALL_REPEAT,

        /** One video at a time, the next when it ends. */
        PLAY_ONE_SEQUENTIAL,

        /** One video plays once. */
        PLAY_ONE_ONCE,

        /** One video plays, over and over. */
        PLAY_ONE_REPEAT,
    }
}
