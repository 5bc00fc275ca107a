/*
 * Collects cells while the fragment is at least STARTED, restarting each time it returns there,
 * and suspends until it is destroyed.
 */
package app.telretor

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.features.telretor.YLBioFragment
import li.yapp.sdk.features.telretor.YLBioViewModel

internal suspend fun collectOnStarted(
    fragment: YLBioFragment,
    viewModel: YLBioViewModel,
) {
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectCells(viewModel, fragment)
    }
}
