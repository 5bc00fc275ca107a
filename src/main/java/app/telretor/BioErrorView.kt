package app.telretor

import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.telretor.YLBioFragment

/**
 * A failed load of the bio page shows the network error view: reload hides it and loads again,
 * back leaves the page.
 */
internal fun onFlowValue(fragment: YLBioFragment, value: Any?) {
    if (value !is Throwable || fragment.view == null) return
    fragment.showErrorView(
        ErrorType.NetworkError,
        ErrorActionType.fromErrorType(
            ErrorType.NetworkError,
            onReload = { BioFragmentLambda(fragment, 1).invoke() },
            onBack = { BioFragmentLambda(fragment, 2).invoke() },
        ),
    )
}
