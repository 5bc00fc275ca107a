package li.yapp.sdk.features.legal.data

import app.legal.fetch.LegalDataMapper
import li.yapp.sdk.features.legal.domain.entity.LegalData

/**
 * The legal page of [url] as LegalData (mapped by LegalDataMapper); a failed request is returned
 * as the failure.
 */
class LegalRepository(private val remoteDataSource: LegalRemoteDataSource) {
    @JvmName("fetchLegalData_gIAlu_s")
    suspend fun fetchLegalData(url: String): Result<LegalData> = runCatching {
        LegalDataMapper.INSTANCE.invoke(remoteDataSource.fetchLegalData(url)) as LegalData
    }
}
