/*
 * Shows a load-error snackbar and, for network errors, lets the user retry the load.
 */
package li.yapp.sdk.core.presentation.view.composable

import android.content.Context
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.model.ErrorType

suspend fun showComposableLoadErrorSnackBar(
    context: Context,
    snackbarHostState: SnackbarHostState,
    errorType: ErrorType,
    duration: SnackbarDuration? = null,
    reload: () -> Unit
) {
    when (errorType) {
        ErrorType.NetworkError -> {
            // Duration defaults to Indefinite here, so the offline message stays until the user
            // taps Reload or it is dismissed. showSnackbar suspends until one of those happens.
            val result = snackbarHostState.showSnackbar(
                context.getString(R.string.snackbar_load_data_offline_warning_message),
                actionLabel = context.getString(R.string.common_text_reload),
                duration = duration ?: SnackbarDuration.Indefinite
            )
            // Only a tap on the action triggers reload; a dismissal returns without reloading.
            if (result == SnackbarResult.ActionPerformed) {
                reload.invoke()
            }
        }
        else -> {
            // Other error types get no action label and default to Long, so nothing is ever
            // reloaded from this branch.
            snackbarHostState.showSnackbar(
                context.getString(R.string.snackbar_load_data_unknown_error_message),
                duration = duration ?: SnackbarDuration.Long
            )
        }
    }
}
