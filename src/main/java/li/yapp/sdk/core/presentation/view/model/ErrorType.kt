package li.yapp.sdk.core.presentation.view.model

import android.content.Context
import androidx.annotation.StringRes
import java.io.IOException
import li.yapp.sdk.R

/**
 * The kind of error shown on an error screen or snackbar; titleResId and messageResId are string
 * resource ids.
 */
public enum class ErrorType(@StringRes public val titleResId: Int, @StringRes public val messageResId: Int) {
    NetworkError(R.string.error_type_network_error_title, R.string.error_type_network_error_message),
    ServerError(R.string.error_type_server_error_title, R.string.error_type_server_error_message),
    UnknownError(R.string.error_type_unknown_error_title, R.string.error_type_unknown_error_message);

    public fun getMessage(context: Context): String = context.getString(messageResId)

    public companion object {
        /**
         * An IOException (no connection, timeout) is a network error; any other failure of a
         * request is counted as a server error.
         */
        public fun fromNetWorkError(throwable: Throwable): ErrorType =
            if (throwable is IOException) NetworkError else ServerError
    }
}
