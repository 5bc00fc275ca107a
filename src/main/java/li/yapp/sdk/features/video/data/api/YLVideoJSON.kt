package li.yapp.sdk.features.video.data.api

import com.google.gson.annotations.SerializedName
import li.yapp.sdk.model.gson.YLCommonEntry

/**
 * 動画一覧・動画詳細のJSON: a feed of entries. An entry's first link is the video (its href a
 * youtube.com embed address or an mp4 file) and its content src the thumbnail.
 */
class YLVideoJSON {
    @SerializedName("feed")
    var feed: Feed = Feed()

    class Feed {
        @SerializedName("id")
        var id: String = ""

        @SerializedName("title")
        var title: String = ""

        /** How youtube.com videos are played: "in_app" (default) or "youtube_app". */
        @SerializedName("_youtube_play_type")
        var youtubePlayType: String? = null

        @SerializedName("entry")
        var entry: List<YLCommonEntry> = emptyList()
    }
}
