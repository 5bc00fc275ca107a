package li.yapp.sdk.features.atom.data

import li.yapp.sdk.features.atom.data.api.response.AtomPropertyJSON
import li.yapp.sdk.model.api.YLService

/**
 * アトムページのプロパティを取得するデータソース.
 */
class AtomPropertyRemoteDataSource(
    private val service: YLService,
) {
    /**
     * Requests the property at url; a failure is thrown.
     */
    suspend fun request(url: String): AtomPropertyJSON = service.requestAtomProperty(url)
}
