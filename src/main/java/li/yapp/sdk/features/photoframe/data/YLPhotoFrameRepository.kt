package li.yapp.sdk.features.photoframe.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.photoframe.data.api.YLPhotoFrameJSON
import kotlin.coroutines.cancellation.CancellationException

/**
 * The frames of the photo frame tab. Each fetch emits its answer: the fresh frames, or, when the
 * request fails, the last good frames marked as cache with the failure, or the failure when there
 * are none. Only the latest answer is kept for new collectors.
 */
class YLPhotoFrameRepository(private val remoteDataSource: YLPhotoFrameRemoteDataSource) {
    private val latest = MutableSharedFlow<Result<Cacheable<YLPhotoFrameJSON>>>(replay = 1)
    private var lastGood: YLPhotoFrameJSON? = null

    val photoFrame: Flow<Result<Cacheable<YLPhotoFrameJSON>>> = latest

    suspend fun fetch(url: String) {
        val result = try {
            Result.success(Cacheable(remoteDataSource.getPhotoFrame(url).also { lastGood = it }))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val cached = lastGood
            if (cached != null) Result.success(Cacheable(cached, true, e)) else Result.failure(e)
        }
        latest.emit(result)
    }
}
