package li.yapp.sdk.core.presentation.extension

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView's touch listener told of a tap on the list's background (where no row is).
 */
@JvmDefaultWithCompatibility
interface OnBackgroundClickListener : RecyclerView.OnItemTouchListener {
    fun onClick(it: RecyclerView)

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        if (e.action == MotionEvent.ACTION_UP && rv.scrollState == RecyclerView.SCROLL_STATE_IDLE &&
            rv.findChildViewUnder(e.x, e.y) == null
        ) {
            onClick(rv)
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) = Unit

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit
}
