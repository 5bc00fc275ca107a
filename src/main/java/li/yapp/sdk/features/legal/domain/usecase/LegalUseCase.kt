/*
 * Passes the url straight to LegalRepository, whose Result reports a failed fetch or mapping as a
 * failure instead of throwing.
 */
package li.yapp.sdk.features.legal.domain.usecase

import li.yapp.sdk.features.legal.data.LegalRepository
import li.yapp.sdk.features.legal.domain.entity.LegalData

/** Reads the legal page of [url]. */
class LegalUseCase(private val repository: LegalRepository) {
    @JvmName("getLegalData_gIAlu_s")
    suspend fun getLegalData(url: String): Result<LegalData> = repository.fetchLegalData(url)
}
