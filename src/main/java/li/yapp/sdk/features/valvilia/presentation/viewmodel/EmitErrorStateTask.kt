/*
 * Emits an error state, mapping a non-null throwable to a network error type and null to
 * UnknownError.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

import li.yapp.sdk.core.presentation.view.model.ErrorType

internal suspend fun YLValviLiaListViewModel.emitErrorStateTask(error: Throwable?) =
    _state.emit(
        YLValviLiaListViewModel.State.Error(
            error?.let { ErrorType.fromNetWorkError(it) } ?: ErrorType.UnknownError
        )
    )
