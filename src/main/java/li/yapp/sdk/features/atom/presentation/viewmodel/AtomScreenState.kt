package li.yapp.sdk.features.atom.presentation.viewmodel

import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.ui.unit.Dp
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceState

/**
 * What the atom screen remembers across recompositions and page reloads: the measured heights of
 * carousel and horizontal-scroll blocks by block id (so a reloaded block keeps its height), the
 * main space's scroll state, and the page's reference time.
 */
class AtomScreenState(
    val referenceDateTime: String,
) {
    val carouselBlockHeightHints: MutableMap<String, Dp> = mutableStateMapOf()

    val horizontalScrollBlockHeightHints: MutableMap<String, Dp> = mutableStateMapOf()

    val mainSpaceState: MainSpaceState = MainSpaceState(0)
}
