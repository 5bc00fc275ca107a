package li.yapp.sdk.features.ar.domain.usecase

import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import li.yapp.sdk.features.ar.data.api.YLARCoreJSON
import li.yapp.sdk.model.api.YLService

/**
 * Loads the AR images (those with an image address) from the request URL; a failure comes back
 * as a failed Result (cancellation is passed on).
 */
class YLARCoreAugmentedImageUseCase @Inject constructor(
    private val service: YLService,
) {
    @JvmName("reloadData_gIAlu_s")
    suspend fun reloadData(requestUrl: String): Result<List<YLARCoreJSON.Entry>> =
        try {
            Result.success(service.requestARCoreImages(requestUrl).feed.entry.filter { !it.content?.src.isNullOrEmpty() })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
}
