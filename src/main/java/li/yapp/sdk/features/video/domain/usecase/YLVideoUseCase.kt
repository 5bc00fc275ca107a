/*
 * Gives the video list screen its feed: the request goes straight to the repository, and its
 * Result comes back unchanged.
 */
package li.yapp.sdk.features.video.domain.usecase

import li.yapp.sdk.features.video.data.YLVideoRepository
import li.yapp.sdk.features.video.domain.entry.YLVideoData

/**
 * 動画一覧を読む.
 */
class YLVideoUseCase(private val repository: YLVideoRepository) {

    @JvmName("requestList_gIAlu_s")
    suspend fun requestList(url: String): Result<YLVideoData> = repository.requestList(url)
}
