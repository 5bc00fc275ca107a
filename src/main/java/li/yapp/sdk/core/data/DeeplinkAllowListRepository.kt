/*
 * Reads the deeplink allow-list setting from the activation response in two ways. A StateFlow is
 * kept running in the application scope for synchronous reads. A cold mapped flow backs the
 * suspend functions, which wait for its first emission. Until the first activation arrives, the
 * synchronous getters return the default DeeplinkAllowList.
 */
package li.yapp.sdk.core.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import li.yapp.sdk.core.data.api.ActivationRemoteDataSource
import li.yapp.sdk.core.data.api.response.ActivationJSON
import li.yapp.sdk.di.ApplicationCoroutineScope

class DeeplinkAllowListRepository(
    activationRemoteDataSource: ActivationRemoteDataSource,
    @ApplicationCoroutineScope private val coroutineScope: CoroutineScope,
) {
    /**
     * Being lazy, collection starts the first time a synchronous getter is used, not when the
     * repository is built. From then on it runs for the life of the scope.
     */
    private val settings: StateFlow<ActivationJSON.DeeplinkAllowList> by lazy {
        activationRemoteDataSource.activationFlow
            .map { it.get().deeplinkAllowList }
            .stateIn(coroutineScope, SharingStarted.Eagerly, ActivationJSON.DeeplinkAllowList())
    }
    private val deepLinkAllowList: Flow<ActivationJSON.DeeplinkAllowList> by lazy {
        activationRemoteDataSource.activationFlow
            .map { it.get().deeplinkAllowList }
    }

    /**
     * Any nonzero enabled value counts as on, so 1 and 2 both return true and only 0 returns
     * false.
     */
    val isDeepLinkAllowListEnabled: Boolean
        get() = settings.value.enabled != 0

    suspend fun isDeepLinkAllowListEnabled(): Boolean {
        return deepLinkAllowList.first().enabled != 0
    }

    suspend fun deepLinkAllowUrlList(): List<String> {
        return deepLinkAllowList.first().list
    }

    fun getDeepLinkAllowUrlList(): List<String> {
        return settings.value.list
    }

    companion object
}
