package li.yapp.sdk.core.presentation.view.model

/** The error screen/snackbar kind for a failed request (see ErrorType.fromNetWorkError). */
val Throwable.asErrorType: ErrorType
    get() = ErrorType.fromNetWorkError(this)
