package li.yapp.sdk.core.presentation.extension

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.composable.ErrorScreen
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType

/**
 * Shows the error screen for errorType over container (by default the fragment's root view,
 * which must be a ViewGroup), replacing an error view shown before. errorAction, if any, gives
 * its button. With isConstrained in a ConstraintLayout the view is held by constraints to the
 * parent's edges (match-constraint height), so the caller can move one edge, e.g. below a
 * toolbar. The view takes all touches, so the content below can't be used. Returns the view,
 * whose id is R.id.error_view.
 */
fun Fragment.showErrorView(
    errorType: ErrorType,
    errorAction: ErrorActionType?,
    isConstrained: Boolean = false,
    container: ViewGroup? = null,
): View {
    val parent = container ?: requireView() as ViewGroup
    hideErrorView(parent)
    val errorView = ComposeView(requireContext()).apply {
        id = R.id.error_view
        isClickable = true
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
        setContent {
            ErrorScreen(Modifier.fillMaxSize(), errorType, errorAction)
        }
    }
    val layoutParams = if (isConstrained && parent is ConstraintLayout) {
        ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0).apply {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        }
    } else {
        ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
    parent.addView(errorView, layoutParams)
    return errorView
}

/**
 * Removes the error view that showErrorView added to container (by default the fragment's root
 * view). Does nothing when none is shown or the fragment has no view.
 */
fun Fragment.hideErrorView(container: ViewGroup? = null) {
    val parent = container ?: view as? ViewGroup ?: return
    parent.findViewById<View>(R.id.error_view)?.let { parent.removeView(it) }
}
