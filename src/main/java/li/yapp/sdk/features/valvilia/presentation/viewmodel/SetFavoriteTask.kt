/*
 * Sends one item's favorite flag through favoriteUseCase. On success onChangeFavorite updates the
 * view model. On failure the error is logged, the caller's onError runs, and a snackbar shows the
 * mapped network error.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import li.yapp.sdk.core.presentation.view.model.ErrorType

internal suspend fun YLValviLiaListViewModel.setFavoriteTask(
    itemId: String,
    isFavorite: Boolean,
    onError: (() -> Unit)
) {
    favoriteUseCase.setFavorite(itemId, isFavorite).fold(
        onSuccess = {
            LogInstrumentation.d(YLValviLiaListViewModel.TAG, "[setFavorite][success]")
            onChangeFavorite(itemId, isFavorite)
        },
        onFailure = { error ->
            LogInstrumentation.e(YLValviLiaListViewModel.TAG, "[setFavorite][error] error.message=${error.message}", error)

            onError()

            callback.showFavoriteErrorSnackbar(ErrorType.fromNetWorkError(error))
        }
    )
}
