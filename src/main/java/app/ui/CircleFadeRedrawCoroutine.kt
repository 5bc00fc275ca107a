/*
 * Suspend lambda that, once launched, redraws the circle-fade fragment's image about once per
 * frame; delay is the suspension point where cancellation ends the loop.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeCircleFadeFragment

class CircleFadeRedrawCoroutine(val fragment: YLHomeCircleFadeFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Redraws every 16 ms until the coroutine is cancelled
        while (true) {
            fragment.redrawImage()
            delay(16)
        }
    }
}
