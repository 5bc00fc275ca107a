package li.yapp.sdk.features.atom.domain.entity.appearance.item

/**
 * How the videos of one block play.
 */
data class VideoAItemAppearance(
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
