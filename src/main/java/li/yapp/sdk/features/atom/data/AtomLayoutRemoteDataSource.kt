package li.yapp.sdk.features.atom.data

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.data.api.response.AtomLayoutJSON
import li.yapp.sdk.model.api.YLService
import java.util.concurrent.ConcurrentHashMap

/**
 * アトムページのレイアウトを取得するデータソース.
 */
class AtomLayoutRemoteDataSource(
    private val service: YLService,
) {
    private val lastGood = ConcurrentHashMap<String, AtomLayoutJSON>()

    /**
     * Requests the layout at url. When that fails, the last good copy of the same url comes back
     * with isCache = true; without one the failure is thrown.
     */
    suspend fun request(url: String): Cacheable<AtomLayoutJSON> {
        val layout = try {
            service.requestAtomLayout(url)
        } catch (e: Exception) {
            val cache = lastGood[url] ?: throw e
            return Cacheable(cache, isCache = true, exception = e)
        }
        lastGood[url] = layout
        return Cacheable(layout)
    }
}
