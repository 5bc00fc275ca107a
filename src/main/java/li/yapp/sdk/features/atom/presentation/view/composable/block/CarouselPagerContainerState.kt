/*
 * Gives carousel page content a container state that reports the pager's window bounds, and
 * reports scrolling while either the pager or the enclosing container scrolls.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.geometry.Rect
import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerState

@OptIn(ExperimentalFoundationApi::class)
internal class PagerContainerState(
    val pagerState: PagerState,
    val parentState: AtomScrollableContainerState,
    containerBounds: Rect
) : AtomScrollableContainerState {

    override val containerBoundsInWindow: Rect = containerBounds

    /**
     * Read on every access, so it follows both live scroll states instead of a snapshot.
     */
    override val isScrollInProgress: Boolean
        get() = pagerState.isScrollInProgress or parentState.isScrollInProgress
}
