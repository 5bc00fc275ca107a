package li.yapp.sdk.features.telretor

import li.yapp.sdk.model.api.YLService
import li.yapp.sdk.model.gson.fragmented.YLBioJSON

/**
 * Bio feeds from the content server. A forced reload asks that no cached copy be used.
 */
class YLBioRemoteDataSource(private val service: YLService) {

    suspend fun getFeed(url: String, forceReload: Boolean): YLBioJSON.Feed =
        service.requestBio(url, if (forceReload) "no-cache" else null).feed
}
