package li.yapp.sdk.features.video.domain.usecase

import li.yapp.sdk.features.video.data.YLVideoRepository
import li.yapp.sdk.features.video.domain.entry.YLVideoContent

/**
 * 動画詳細: the video with the given id in the feed at url (a blank id: the feed's first video).
 */
class VideoDetailContentUseCase(private val repository: YLVideoRepository) {

    @JvmName("fetch_0E7RQCE")
    suspend fun fetch(url: String, id: String): Result<YLVideoContent> =
        repository.requestList(url).mapCatching { data ->
            data.contents.firstOrNull { id.isBlank() || it.id == id }
                ?: throw NoSuchElementException("no video $id at $url")
        }
}
