/*
 * Passes bio feed requests to the remote data source, with forced reload off unless asked for.
 */
package li.yapp.sdk.features.telretor

import li.yapp.sdk.model.gson.fragmented.YLBioJSON

class YLBioRepository(private val remoteDataSource: YLBioRemoteDataSource) {

    suspend fun getFeed(url: String, forceReload: Boolean = false): YLBioJSON.Feed =
        remoteDataSource.getFeed(url, forceReload)
}
