package li.yapp.sdk.features.shop.presentation.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * Wraps the map view to see the user's drags: each move reports onMoveGesture to the shop map
 * (the map fragment's parent). Touches still go on to the map.
 */
@SuppressLint("ViewConstructor")
internal class MapGestureLayout(
    private val fragment: YLSupportMapFragment,
    context: Context,
) : FrameLayout(context) {
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_MOVE) {
            (fragment.parentFragment as? YLShopMapFragment)?.moveGestureListener?.onMoveGesture()
        }
        return super.dispatchTouchEvent(ev)
    }
}
