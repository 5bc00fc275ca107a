package li.yapp.sdk.core.data.api

import dagger.Lazy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.core.data.api.response.ActivationJSON
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.di.ApplicationCoroutineScope
import li.yapp.sdk.model.api.YLService

/**
 * アクティベーション情報を取得するデータソース (GET ApiPaths.ACTIVATION).
 */
class ActivationRemoteDataSource(
    service: Lazy<YLService>,
    @ApplicationCoroutineScope coroutineScope: CoroutineScope,
    dispatcher: CoroutineDispatcher,
) {
    private val activation = CachedRemoteData(coroutineScope, dispatcher) {
        service.get().requestActivation(ApiPaths.ACTIVATION)
    }

    /**
     * The latest activation and every later one. Collecting before any fetch fetches once.
     */
    val activationFlow: Flow<Cacheable<ActivationJSON>> = activation.flow

    /** The same flow as activationFlow. */
    fun observe(): Flow<Cacheable<ActivationJSON>> = activationFlow

    /**
     * Fetches the activation; when that fails, the last good copy comes back with isCache = true,
     * and without one the failure is returned.
     */
    suspend fun fetchNewData(): Result<Cacheable<ActivationJSON>> = activation.fetch()
}
