/*
 * Suspends while collecting reload snack bar errors, passing each to
 * DefaultSnackBarErrorHandler(0, fragment).
 */
package app.ui

import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFragment

suspend fun collectSnackBarErrors(fragment: YLHomeFragment) {
    fragment.viewModel.reloadSnackBarError.collect(
        DefaultSnackBarErrorHandler(0, fragment)
    )
}
