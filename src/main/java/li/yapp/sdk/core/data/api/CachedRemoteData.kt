package li.yapp.sdk.core.data.api

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import li.yapp.sdk.core.domain.util.Cacheable
import kotlin.coroutines.cancellation.CancellationException

/**
 * One document of the content server, with the last good copy kept in memory so that a failed
 * fetch can answer with it (isCache = true).
 * Requests run in [coroutineScope] on [dispatcher], so a collector that goes away does not cancel
 * a fetch that others wait for.
 */
internal class CachedRemoteData<T : Any>(
    private val coroutineScope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher,
    private val request: suspend () -> T,
) {
    /** Only the latest answer is kept; emitting never waits for slow collectors. */
    private val latest = MutableSharedFlow<Cacheable<T>>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    private val firstLoad = Mutex()

    @Volatile
    private var lastGood: T? = null

    /**
     * The latest answer, then every later one. The first collector that finds nothing fetched yet
     * fetches once; when that fails without a cached copy, nothing is emitted until a later fetch
     * succeeds.
     */
    val flow: Flow<Cacheable<T>> = flow {
        firstLoad.withLock {
            if (latest.replayCache.isEmpty()) fetch()
        }
        emitAll(latest)
    }

    /**
     * A fresh copy, or the last good copy marked as cache with the failure, or the failure when
     * there is no copy. Each success is also emitted to flow.
     */
    suspend fun fetch(): Result<Cacheable<T>> {
        val result = coroutineScope.async(dispatcher) {
            try {
                Result.success(Cacheable(request().also { lastGood = it }))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                val cached = lastGood
                if (cached != null) Result.success(Cacheable(cached, true, e)) else Result.failure(e)
            }
        }.await()
        result.onSuccess { latest.emit(it) }
        return result
    }
}
