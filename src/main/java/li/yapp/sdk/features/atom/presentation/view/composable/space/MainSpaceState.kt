/*
 * Drives scrolling for a custom lazy layout. Each scroll delta builds up as a fraction, and whole
 * pixels move layoutTopOffset, which never goes below 0, then force a remeasure through the
 * Remeasurement that requiredModifier captures. Scrolls wait until the first layout. The remaining
 * scrollable height is set after a full measure, adjusted as children report new heights, and
 * reset to unknown by resetContentSizeCache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package li.yapp.sdk.features.atom.presentation.view.composable.space

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.lazy.layout.AwaitFirstLayoutModifier
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Remeasurement
import androidx.compose.ui.layout.RemeasurementModifier
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import java.util.WeakHashMap

class MainSpaceState( initialScrollPosition : Int ) : ScrollableState {
    /**
     * Reports every delta as fully consumed; it moves the layout offset (never above the top of
     * the contents) and forces a remeasure, once one is available.
     */
    private val scrollableState = ScrollableState { delta ->
        scrollDelta += delta
        // Only whole pixels are applied and the fraction carries over. From 0, a delta of 2.7
        // applies 2 and keeps 0.7; toInt truncates toward zero, so -2.7 applies -2.
        val consumed = scrollDelta.toInt()
        scrollDelta -= consumed
        layoutTopOffset = (layoutTopOffset - consumed).coerceAtLeast(0)
        remeasurement?.forceRemeasure()
        // The whole delta is always reported as consumed, even when the offset is already clamped
        // at 0.
        delta
    }

    override fun dispatchRawDelta(delta: Float): Float {
        return scrollableState.dispatchRawDelta(delta)
    }

    /**
     * Both directions are always reported as scrollable, whatever the position or content height.
     */
    override val canScrollBackward: Boolean
        get() = true
    override val canScrollForward: Boolean
        get() = true
    private var scrollDelta: Float = 0f

    internal var layoutTopOffset: Int = initialScrollPosition
        private set

    /** コンテンツの高さ */
    internal var measuredContentsHeight: Int = Int.MAX_VALUE
        private set

    /**
     * Despite its name, this only makes scroll wait for the first layout.
     */
    private val mutatorMutex = AwaitFirstLayoutModifier()
    private var remeasurement: Remeasurement? by mutableStateOf(null, structuralEqualityPolicy())

    internal val requiredModifier: Modifier = mutatorMutex.then(object : RemeasurementModifier {
        override fun onRemeasurementAvailable(remeasurement: Remeasurement) {
            this@MainSpaceState.remeasurement = remeasurement
        }
    })


    override val isScrollInProgress: Boolean
        get() = scrollableState.isScrollInProgress

    private var remainingContentHeight: Int = Int.MAX_VALUE

    private val contentSizeCache = WeakHashMap<ViewBlueprint, Int>()

    internal fun onContentSizeChanged(key: ViewBlueprint, oldHeight: Int, newHeight: Int) {
        val currentCachedHeight = contentSizeCache[key]
        // Reports are ignored while the remaining height is unknown, or when the cached height
        // disagrees with the reported old height. With 500 remaining, a child growing from 100 to
        // 160 leaves 560.
        if (remainingContentHeight == Int.MAX_VALUE || (currentCachedHeight != null && currentCachedHeight != oldHeight)) return
        remainingContentHeight =
            maxOf(0, remainingContentHeight + newHeight - oldHeight)
        contentSizeCache[key] = newHeight
    }

    /**
     * レイアウトにより高さが確定した場合に，このStateを更新する
     *
     * @param contentsHeight : コンテンツの高さ
     * @param containerHeight : コンテナーの高さ
     */
    internal fun onContentsSizeFullMeasured( contentsHeight: Int, containerHeight: Int) {
        measuredContentsHeight = contentsHeight
        // Contents of 1200 in an 800 container leave 400; contents shorter than the container
        // leave 0.
        remainingContentHeight = maxOf(0, contentsHeight - containerHeight)
    }

    internal fun resetContentSizeCache() {
        // Int.MAX_VALUE marks the height as unknown, so size reports are ignored until the next
        // full measure.
        remainingContentHeight = Int.MAX_VALUE
        contentSizeCache.clear()
    }

    override suspend fun scroll(scrollPriority: MutatePriority, block: suspend ScrollScope.() -> Unit) {
        mutatorMutex.waitForFirstLayout()
        this.scrollableState.scroll( scrollPriority, block )
    }


}
