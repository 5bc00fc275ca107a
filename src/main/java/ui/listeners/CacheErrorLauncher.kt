/*
 * Collects cache errors only while the fragment is at least STARTED, and starts a fresh collector
 * on each restart. launch suspends until the lifecycle is destroyed.
 */
package ui.listeners

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.features.legal.presentation.YLLegalFragment

class CacheErrorLauncher(
    val fragment: YLLegalFragment
) {
    suspend fun launch() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            CacheErrorCollector(fragment).collect()
        }
    }
}
