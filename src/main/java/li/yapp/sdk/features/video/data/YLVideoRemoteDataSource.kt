/*
 * A thin fetch step between YLVideoRepository and YLService: one suspend call per feed URL returns
 * the parsed feed.
 */
package li.yapp.sdk.features.video.data

import li.yapp.sdk.features.video.data.api.YLVideoJSON
import li.yapp.sdk.model.api.YLService

/**
 * 動画のデータソース. Errors are thrown.
 */
class YLVideoRemoteDataSource(private val service: YLService) {

    suspend fun requestList(url: String): YLVideoJSON = service.requestVideoList(url)
}
