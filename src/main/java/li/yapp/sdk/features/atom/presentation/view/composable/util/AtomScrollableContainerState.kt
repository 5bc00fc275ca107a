/*
 * Provides the atom scrollable container state, and throws if it is read unprovided.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.util

import androidx.compose.runtime.compositionLocalOf

val LocalAtomScrollableContainerState = compositionLocalOf<AtomScrollableContainerState> { error("No ScrollableContainerState provided") }
