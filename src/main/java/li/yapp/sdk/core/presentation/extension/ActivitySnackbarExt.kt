@file:JvmName("ActivitySnackbarExtKt")

package li.yapp.sdk.core.presentation.extension

import android.app.Activity
import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.model.ErrorType

/**
 * A snackbar with the given text on view. It is only made, not shown: the caller shows it.
 */
fun Activity.makeSnackbar(view: View, message: String, duration: Int = Snackbar.LENGTH_LONG): Snackbar =
    Snackbar.make(view, message, duration)

/** The same with a string resource. */
fun Activity.makeSnackbar(view: View, @StringRes message: Int, duration: Int = Snackbar.LENGTH_LONG): Snackbar =
    makeSnackbar(view, getString(message), duration)

/**
 * A snackbar for a failed operation. A network error says so; any other error shows
 * messageRes.
 */
fun Activity.makeErrorMessageSnackbar(view: View, errorType: ErrorType, @StringRes messageRes: Int): Snackbar? {
    val message = when (errorType) {
        ErrorType.NetworkError -> errorType.getMessage(this)
        else -> getString(messageRes)
    }
    return makeSnackbar(view, message)
}

/**
 * A snackbar for data that could not be loaded. A network error stays until dismissed and offers
 * Reload, which calls onReload; other errors show the unknown-error text for a while, without an
 * action.
 */
fun Activity.makeLoadDataErrorSnackbar(view: View, errorType: ErrorType, onReload: View.OnClickListener): Snackbar? =
    when (errorType) {
        ErrorType.NetworkError ->
            makeSnackbar(view, R.string.snackbar_load_data_offline_warning_message, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.common_text_reload, onReload)
        else -> makeSnackbar(view, R.string.snackbar_load_data_unknown_error_message)
    }

/**
 * A snackbar for a request that failed, with a Reload action that calls onRetry. It stays until
 * dismissed.
 */
fun Activity.makeRequestErrorSnackbar(view: View, onRetry: View.OnClickListener): Snackbar =
    makeSnackbar(view, R.string.snackbar_request_error_message, Snackbar.LENGTH_INDEFINITE)
        .setAction(R.string.common_text_reload, onRetry)

/**
 * A snackbar with a message and one action button; it stays until dismissed or the action is
 * tapped.
 */
fun Activity.makeActionSnackbar(
    view: View,
    @StringRes messageRes: Int,
    @StringRes actionRes: Int,
    duration: Int = Snackbar.LENGTH_INDEFINITE,
    buttonClickListener: View.OnClickListener,
): Snackbar = makeSnackbar(view, messageRes, duration).setAction(actionRes, buttonClickListener)
