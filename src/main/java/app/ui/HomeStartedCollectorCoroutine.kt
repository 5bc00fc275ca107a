/*
 * Runs HomeStateCollectorCoroutine each time the home fragment reaches STARTED, cancels it when
 * the lifecycle falls below STARTED, and restarts it on the next start.
 */
package app.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFragment

class HomeStartedCollectorCoroutine(val fragment: YLHomeFragment) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope): Unit =
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED, HomeStateCollectorCoroutine(fragment))
}
