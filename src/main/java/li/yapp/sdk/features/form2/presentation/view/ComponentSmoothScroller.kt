/*
 * Smooth scroller that spends twice the default time per pixel, aligns the target item with the
 * list's start, and runs a given action 100 ms after scrolling stops.
 */
package li.yapp.sdk.features.form2.presentation.view

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

internal class ComponentSmoothScroller(private val fragment: Form2InputPageFragment, private val action: () -> Unit, context: Context?) : LinearSmoothScroller(context) {
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float = super.calculateSpeedPerPixel(displayMetrics) * 2

    override fun getVerticalSnapPreference(): Int  = LinearSmoothScroller.SNAP_TO_START

    /**
     * The action is posted on the fragment's root view, so it is dropped when that view is null.
     */
    override fun onStop() {
        super.onStop()

        // 0.1秒後にアクション実行
        fragment.rootView?.postDelayed(action, 100)
    }
}
