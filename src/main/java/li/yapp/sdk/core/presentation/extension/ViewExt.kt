package li.yapp.sdk.core.presentation.extension

import android.annotation.SuppressLint
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * Calls callback when the user flings this view, or one of additionalViews, to the right (a
 * horizontal swipe faster than 1000 px/s that moves more sideways than up or down). Touches still
 * reach the views' own handling.
 */
@SuppressLint("ClickableViewAccessibility")
fun View.setSwipeDismissGestureCallback(additionalViews: Array<View>, callback: () -> Unit) {
    val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            val start = e1 ?: return false
            val dx = e2.rawX - start.rawX
            val dy = e2.rawY - start.rawY
            if (dx > 0 && abs(dx) > abs(dy) && velocityX > SWIPE_DISMISS_VELOCITY) {
                callback()
                return true
            }
            return false
        }
    })
    val listener = View.OnTouchListener { _, event ->
        detector.onTouchEvent(event)
        false
    }
    setOnTouchListener(listener)
    additionalViews.forEach { it.setOnTouchListener(listener) }
}

private const val SWIPE_DISMISS_VELOCITY = 1000f
