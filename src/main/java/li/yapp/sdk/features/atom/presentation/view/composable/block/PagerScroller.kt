/*
 * Moves a pager one page forward or back with a timed scroll animation, then snaps to the target
 * page index, which is read before animating. Each call first cancels the snap job held in
 * scrollJob.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block

import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal data class PagerScroller(
    val pagerState: PagerState,
    val itemWidthPx: Float,
    val itemSpacingPx: Float,
    val durationMillis: Int,
) {
    private var scrollJob: Job? = null

    suspend fun animateScrollToNext() {
        scrollJob?.cancel()
        // Distance to the next page start: with offset fraction 0.2, 300 px items and 16 px
        // spacing, this is (1 - 0.2) * 300 + 16 = 256 px.
        val offset = (1 - pagerState.currentPageOffsetFraction) * itemWidthPx + itemSpacingPx
        val next = pagerState.currentPage + 1
        pagerState.animateScrollBy(offset, tween(durationMillis))
        coroutineScope {
            scrollJob = launch {
                pagerState.scrollToPage(next)
            }
        }
    }

    suspend fun animateScrollToPrev() {
        scrollJob?.cancel()
        // A negative distance; with fraction 0, 300 px items and 16 px spacing, it is -(300 + 16)
        // = -316 px.
        val offset = -((pagerState.currentPageOffsetFraction + 1) * itemWidthPx + itemSpacingPx)
        val previous = pagerState.currentPage - 1
        pagerState.animateScrollBy(offset, tween(durationMillis))
        coroutineScope {
            scrollJob = launch {
                pagerState.scrollToPage(previous)
            }
        }
    }
}
