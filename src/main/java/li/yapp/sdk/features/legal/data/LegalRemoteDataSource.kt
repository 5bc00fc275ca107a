package li.yapp.sdk.features.legal.data

import li.yapp.sdk.features.legal.data.api.YLLegalJSON
import li.yapp.sdk.model.api.YLService

/**
 * The legal page's feed from the content server. Errors are thrown.
 */
class LegalRemoteDataSource(private val service: YLService) {
    suspend fun fetchLegalData(url: String): YLLegalJSON = service.requestLegal(url)
}
