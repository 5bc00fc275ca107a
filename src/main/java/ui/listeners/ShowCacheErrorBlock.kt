package ui.listeners

import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.legal.presentation.YLLegalFragment
import kotlin.coroutines.Continuation

/**
 * Tells that the legal page shown is an earlier copy: the load-error snackbar with its reload.
 */
class ShowCacheErrorBlock(
    val fragment: YLLegalFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ErrorType) -> Unit {
    override suspend fun invoke(errorType: ErrorType) {
        fragment.showReloadDataErrorSnackbar(errorType)
    }
}
