/*
 * Models the action button on an error screen. Each subtype pairs a text resource and a drawable
 * with an onAction callback, and fromErrorType picks the subtype for an error type.
 */
package li.yapp.sdk.core.presentation.view.model

import androidx.annotation.DrawableRes

import li.yapp.sdk.R

public sealed class ErrorActionType(public val text: Int, @DrawableRes public val icon: Int) {
    public abstract val onAction: () -> Unit

    public data class Reload(public override val onAction: () -> Unit) :
        ErrorActionType(R.string.error_screen_text_reload, R.drawable.ic_reload)

    public data class BackToThePrevious(public override val onAction: () -> Unit) :
        ErrorActionType(
            R.string.error_screen_back_to_the_previous,
            R.drawable.ic_arrow_left
        )

    public companion object {
        public fun fromErrorType(
            errorType: ErrorType,
            onReload: () -> Unit,
            onBack: (() -> Unit)? = null
        ): ErrorActionType? {
            // Network errors always give Reload. Server and unknown errors give BackToThePrevious
            // only when onBack is supplied, and null otherwise, meaning no action.
            return when (errorType) {
                ErrorType.NetworkError -> ErrorActionType.Reload(onReload)
                ErrorType.ServerError -> onBack?.let { ErrorActionType.BackToThePrevious(it) }
                ErrorType.UnknownError -> onBack?.let { ErrorActionType.BackToThePrevious(it) }
            }
        }
    }
}
