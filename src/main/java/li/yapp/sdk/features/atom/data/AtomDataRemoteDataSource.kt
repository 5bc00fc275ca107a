package li.yapp.sdk.features.atom.data

import li.yapp.sdk.features.atom.data.api.response.AtomDataJSON
import li.yapp.sdk.model.api.YLService

/**
 * ブロックのデータ (アイテム、ポイントカード) を取得するデータソース.
 */
class AtomDataRemoteDataSource(
    private val service: YLService,
) {
    /**
     * Requests a block's data at url, sending cookie (null for none); a failure is thrown.
     */
    suspend fun request(url: String, cookie: String?): AtomDataJSON = service.requestAtomData(url, cookie)
}
