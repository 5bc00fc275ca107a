package li.yapp.sdk.features.atom.presentation.view.composable.util

import androidx.compose.ui.geometry.Rect

/**
 * A scrolling container of the atom screen (the main space, a carousel, a scroll block), as its
 * children see it: where it is in the window and whether it is scrolling. Videos use it to play
 * only when visible and still.
 */
interface AtomScrollableContainerState {
    val containerBoundsInWindow: Rect
    val isScrollInProgress: Boolean
}
