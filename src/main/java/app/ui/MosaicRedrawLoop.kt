/*
 * Redraws the mosaic image about every 16 ms until the calling coroutine is cancelled.
 */
package app.ui

import kotlinx.coroutines.delay
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeMosaicFragment

suspend fun YLHomeMosaicFragment.runMosaicRedrawLoop() {
    while (true) {
        redrawImage()
        delay(16L)
    }
}
