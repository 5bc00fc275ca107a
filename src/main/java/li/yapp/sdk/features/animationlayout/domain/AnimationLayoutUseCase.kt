package li.yapp.sdk.features.animationlayout.domain

import kotlin.coroutines.cancellation.CancellationException
import li.yapp.sdk.features.animationlayout.data.AnimationLayoutRepository
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON

/**
 * Loads the home feed; a failure comes back as a failed Result (cancellation is passed on).
 */
class AnimationLayoutUseCase(
    private val repository: AnimationLayoutRepository,
) {
    suspend fun getFeed(tabBarId: String, id: String, sku: String): Result<YLHomeJSON.Feed> =
        try {
            Result.success(repository.getFeed(tabBarId, id, sku))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
}
