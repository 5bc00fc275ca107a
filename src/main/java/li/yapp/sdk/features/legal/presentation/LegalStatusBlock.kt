package li.yapp.sdk.features.legal.presentation

import kotlin.coroutines.Continuation

/**
 * Shows each status of the legal page in [fragment]: the progress while loading, the page once
 * loaded, the error screen when the load failed.
 */
class LegalStatusBlock(
    val fragment: YLLegalFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (LegalViewModel.Status) -> Unit {
    override suspend fun invoke(status: LegalViewModel.Status) {
        when (status) {
            LegalViewModel.Status.Loading -> fragment.showLoading()
            is LegalViewModel.Status.Loaded -> fragment.showLegalData(status.data)
            is LegalViewModel.Status.Error -> fragment.showError(status.errorType)
        }
    }
}
