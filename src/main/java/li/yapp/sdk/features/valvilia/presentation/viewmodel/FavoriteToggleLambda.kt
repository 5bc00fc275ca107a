/*
 * Flips the favorite flag held by the detail view model and sends the new value through the
 * favorite use case. On success the flipped value is stored. On failure the error is logged, the
 * old value is written back and the model's callback shows an error snackbar.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import li.yapp.sdk.core.presentation.view.model.ErrorType

class FavoriteToggleLambda(
    private val model: YLValviLiaDetailViewModel
) {
    /**
     * Does nothing while isFavorite has no value. For example, a current value of true sends
     * false; success leaves false, and failure sets true again.
     */
    suspend operator fun invoke() {
        //お気に入りの状態を更新してサーバーに送信
        model.isFavorite.value?.let { isFavorite ->
            val result = model.favoriteUseCase.setFavorite(model.favoritePath!!, !isFavorite)

            if (result.isSuccess) {
                LogInstrumentation.d(YLValviLiaDetailViewModel.TAG, "[setFavorite][success]")
                model.isFavorite.value = !isFavorite
            }

            result.exceptionOrNull()?.also { error ->
                LogInstrumentation.e(
                    YLValviLiaDetailViewModel.TAG,
                    "[changeFavoriteStatus][error] error.message=${error.message}",
                    error
                )
                // エラーが出た場合は変更前のfavoriteに戻す
                model.isFavorite.value = isFavorite
                model.callback.showFavoriteErrorSnackbar(ErrorType.fromNetWorkError(error))
            }
        }
    }
}
