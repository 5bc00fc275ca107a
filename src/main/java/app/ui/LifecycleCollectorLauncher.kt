/*
 * Collects snack bar errors only while the fragment is at least STARTED, cancelling on stop and
 * restarting on the next start.
 */
package app.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFragment

suspend fun launchLifecycleCollectors(fragment: YLHomeFragment) {
    fragment.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
        collectSnackBarErrors(fragment = fragment)
    }
}
