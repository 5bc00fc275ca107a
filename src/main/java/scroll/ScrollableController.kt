/*
 * Connects a scroll state to drag and fling input along one axis. dispatchScroll forwards drag
 * deltas, through the overscroll effect when the state can scroll in either direction. settleFling
 * sets isScrolling, then runs the nested pre-fling, the fling itself inside scrollLogic.scroll,
 * and the post-fling, and clears isScrolling even on failure. offsetFor turns a value along the
 * axis into an Offset.
 */
package scroll

import actions.ScrollByAction
import foundation.MutatePriority
import foundation.OverscrollEffect
import geometry.Offset
import handlers.ScrollDeltaHandler
import nestedscroll.NestedScrollDispatcher
import offsets.OffsetFactory
import runtime.MutableState
import runtime.StatePolicies
import runtime.mutableStateOf
import unit.Velocity

/**
 * Dispatches scroll deltas and fling velocities along [orientation] to [scrollLogic], passing them
 * through [overscrollEffect] while the content can scroll and through [flingSpec] around a fling.
 */
class ScrollableController(
    @JvmField var scrollLogic: ScrollableState,
    @JvmField var orientation: Orientation,
    @JvmField var overscrollEffect: OverscrollEffect?,
    @JvmField var reverse: Boolean,
    @JvmField var flingBehavior: FlingBehavior,
    @JvmField var flingSpec: NestedScrollDispatcher,
) {
    /**
     * This flag is true only while settleFling runs, and it is observable state because it is
     * built with mutableStateOf.
     */
    @JvmField val isScrolling: MutableState<Boolean> = mutableStateOf(false, StatePolicies.Default)

    fun dispatchScroll(scope: ScrollScope, delta: Offset, source: Int): Offset {
        // performScroll is the step that the overscroll effect wraps, or that runs directly when
        // the effect is bypassed.
        val performScroll = ScrollDeltaHandler(this, source, scope, 2)
        val overscrollEffect = this.overscrollEffect
        // Source 4 is never routed through the overscroll effect.
        return if (source == 4) {
            performScroll(delta)
        } else if (overscrollEffect != null && (scrollLogic.canScrollForward || scrollLogic.canScrollBackward)) {
            overscrollEffect.applyToScroll(delta, source, performScroll)
        } else {
            performScroll(delta)
        }
    }

    suspend fun scrollInternal(velocity: Velocity): Velocity {
        var result = velocity
        // If this block never runs, result stays equal to the input velocity.
        scrollLogic.scroll(MutatePriority.Default) {
            val flingScope = FlingScrollScope(this@ScrollableController, ScrollByAction(17, this@ScrollableController, this))
            val behavior = flingBehavior
            val current = result
            // Only the axis component is flung, and reverse flips the sign both ways: 300 is flung
            // as -300, and a returned -50 is stored as 50. The other component is kept from the
            // input velocity.
            val available = if (orientation == Orientation.Horizontal) velocity.x else velocity.y
            val consumed = behavior.performFling(flingScope, if (reverse) available * -1 else available)
            val left = if (reverse) consumed * -1 else consumed
            result = if (orientation == Orientation.Horizontal) current.copy(x = left) else current.copy(y = left)
        }
        return result
    }

    suspend fun settleFling(velocity: Velocity) {
        isScrolling.value = true
        // Keep only the component along the scroll orientation.
        val initialVelocity: Velocity = if (orientation == Orientation.Horizontal) velocity.copy(y = 0.0f) else velocity.copy(x = 0.0f)
        // Returns the velocity used overall. For example, available 1000, pre-fling consuming 200
        // and the fling leaving 300 give afterPreFling 800. Post-fling then gets 500 consumed and
        // 300 left; if it consumes 100, the result is 1000 - (300 - 100) = 800.
        val scheduleFling: suspend (Velocity) -> Velocity = { available ->
            val preConsumed = flingSpec.dispatchPreFling(available)
            val afterPreFling = available - preConsumed
            val velocityLeft = scrollInternal(afterPreFling)
            val postConsumed = flingSpec.dispatchPostFling(afterPreFling - velocityLeft, velocityLeft)
            available - (velocityLeft - postConsumed)
        }
        val overscrollEffect = this.overscrollEffect
        try {
            if (overscrollEffect != null && (scrollLogic.canScrollForward || scrollLogic.canScrollBackward)) {
                overscrollEffect.applyToFling(initialVelocity, scheduleFling)
            } else {
                scheduleFling(initialVelocity)
            }
        } finally {
            // Resetting the flag in finally keeps it from staying true when the fling throws or is
            // cancelled.
            isScrolling.value = false
        }
    }

    fun offsetFor(pos: Float): Offset {
        // A zero value returns Offset.Zero directly. Otherwise, for example, 12 on a vertical axis
        // gives (0, 12).
        val offsetBasedOnOrientation: Offset = if (pos != 0.0f) {
            if (orientation == Orientation.Horizontal) OffsetFactory.of(pos, 0.0f) else OffsetFactory.of(0.0f, pos)
        } else {
            Offset.Zero
        }
        return offsetBasedOnOrientation
    }
}
