package li.yapp.sdk.features.video.domain.entry

/**
 * 動画一覧: the videos and how youtube.com videos are played.
 */
data class YLVideoData(
    val id: String,
    val title: String,
    val youtubePlayType: YoutubePlayType,
    val contents: List<YLVideoContent>,
) {
    enum class YoutubePlayType(val value: String) {
        /** In this app's own player screen. */
        IN_APP("in_app"),

        /** In the installed YouTube app (vnd.youtube:). */
        YOUTUBE_APP("youtube_app");

        companion object {
            /** An absent or unknown value plays in the app. */
            fun fromValue(value: String?): YoutubePlayType =
                entries.firstOrNull { it.value == value } ?: IN_APP
        }
    }
}
