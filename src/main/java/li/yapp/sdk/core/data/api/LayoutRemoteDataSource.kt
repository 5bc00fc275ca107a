package li.yapp.sdk.core.data.api

import dagger.Lazy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.core.data.api.response.LayoutJSON
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.di.ApplicationCoroutineScope
import li.yapp.sdk.model.api.YLService

/**
 * レイアウト情報を取得するデータソース (GET ApiPaths.LAYOUT).
 */
class LayoutRemoteDataSource(
    service: Lazy<YLService>,
    @ApplicationCoroutineScope coroutineScope: CoroutineScope,
    dispatcher: CoroutineDispatcher,
) {
    private val layout = CachedRemoteData(coroutineScope, dispatcher) {
        service.get().requestLayout(ApiPaths.LAYOUT)
    }

    /**
     * The latest layout and every later one. Collecting before any fetch fetches once.
     */
    fun getLayout(): Flow<Cacheable<LayoutJSON>> = layout.flow

    /** The same flow as getLayout(). */
    fun observe(): Flow<Cacheable<LayoutJSON>> = layout.flow

    /**
     * Fetches the layout; when that fails, the last good copy comes back with isCache = true, and
     * without one the failure is returned.
     */
    suspend fun fetchNewData(): Result<Cacheable<LayoutJSON>> = layout.fetch()
}
