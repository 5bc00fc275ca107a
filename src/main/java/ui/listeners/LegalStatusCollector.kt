/*
 * Collects the legal view model's status flow with LegalStatusBlock, cancelling any still-running
 * block when a newer status arrives.
 */
package ui.listeners

import kotlinx.coroutines.flow.collectLatest
import li.yapp.sdk.features.legal.presentation.LegalStatusBlock
import li.yapp.sdk.features.legal.presentation.YLLegalFragment

class LegalStatusCollector(
    val fragment: YLLegalFragment
) {
    suspend fun collect() {
        fragment.viewModel.status.collectLatest(LegalStatusBlock(fragment, null))
    }
}
