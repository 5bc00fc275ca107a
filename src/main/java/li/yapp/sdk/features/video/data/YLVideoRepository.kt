/*
 * Turns a fetched video feed into domain data. The remote source's JSON is mapped once for the
 * whole feed into YLVideoData, then entry by entry into YLVideoContent, and any thrown failure is
 * caught into a Result. YLVideoUseCase and VideoDetailContentUseCase both read the feed through
 * this class.
 */
package li.yapp.sdk.features.video.data

import android.net.Uri
import li.yapp.sdk.features.video.data.api.YLVideoJSON
import li.yapp.sdk.features.video.domain.entry.YLVideoContent
import li.yapp.sdk.features.video.domain.entry.YLVideoData
import li.yapp.sdk.model.gson.YLCommonEntry

/**
 * 動画: reads a feed and makes the video data of it.
 */
class YLVideoRepository(private val remoteDataSource: YLVideoRemoteDataSource) {

    /**
     * runCatching wraps the mapping as well as the fetch, so a malformed entry and a network error
     * both reach callers as Result.failure.
     */
    suspend fun requestList(url: String): Result<YLVideoData> =
        runCatching { toVideoData(remoteDataSource.requestList(url)) }

    /**
     * An absent or unknown _youtube_play_type becomes IN_APP through fromValue, and the entries
     * keep their feed order.
     */
    private fun toVideoData(json: YLVideoJSON): YLVideoData = YLVideoData(
        id = json.feed.id,
        title = json.feed.title,
        youtubePlayType = YLVideoData.YoutubePlayType.fromValue(json.feed.youtubePlayType),
        contents = json.feed.entry.map { toContent(it) },
    )

    private fun toContent(entry: YLCommonEntry): YLVideoContent {
        // Only the first link counts; an entry with no links or a null href gives an empty string
        // here.
        val href = entry.link.firstOrNull()?.href.orEmpty()
        // An empty href becomes Uri.EMPTY instead of being parsed, and VideoPlayerActivity closes
        // at once on that value. A missing content gives an empty thumbnail URL.
        return YLVideoContent(
            id = entry.id,
            title = entry.title,
            linkUri = if (href.isEmpty()) Uri.EMPTY else Uri.parse(href),
            thumbnailUrl = entry.content?.src.orEmpty(),
        )
    }
}
