package li.yapp.sdk.core.domain.usecase

import android.content.Context
import li.yapp.sdk.core.data.DeeplinkAllowListRepository
import li.yapp.sdk.core.data.api.ApiPaths

/**
 * ディープリンクで開いてよいURLの判定.
 */
class AllowDeeplinkUseCase(
    private val repository: DeeplinkAllowListRepository,
    private val context: Context,
) {
    /**
     * Any URL while the allow list is off. With it on: the app's own content (under the content
     * server's base URL) and URLs that start with an entry of the list.
     */
    suspend fun isAllowed(url: String): Boolean {
        if (!repository.isDeepLinkAllowListEnabled()) {
            return true
        }
        if (url.startsWith(ApiPaths.baseUrl(context))) {
            return true
        }
        return repository.deepLinkAllowUrlList().any { it.isNotEmpty() && url.startsWith(it) }
    }
}
