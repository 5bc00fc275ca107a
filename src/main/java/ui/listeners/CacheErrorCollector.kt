/*
 * Collects the legal view model's cache-error flow with ShowCacheErrorBlock, cancelling any
 * still-running block when a newer value arrives.
 */
package ui.listeners

import kotlinx.coroutines.flow.collectLatest
import li.yapp.sdk.features.legal.presentation.YLLegalFragment

class CacheErrorCollector(
    val fragment: YLLegalFragment
) {
    suspend fun collect() {
        fragment.viewModel.showCacheError.collectLatest(ShowCacheErrorBlock(fragment, null))
    }
}
