package app.ui

import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFragment

/**
 * Shows each reload error of the home as a snackbar whose button reloads (kind 0).
 */
class DefaultSnackBarErrorHandler(val kind: Int, val fragment: YLHomeFragment) : FlowCollector<ErrorType> {
    override suspend fun emit(value: ErrorType) {
        fragment.showReloadDataErrorSnackbar(value) { HomeFragmentAction(fragment, 0).invoke() }
    }
}
