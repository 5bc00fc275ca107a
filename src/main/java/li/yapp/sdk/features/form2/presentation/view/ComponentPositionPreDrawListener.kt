/*
 * One-shot pre-draw hook that waits until the list has children, then sets the list's top padding
 * from the fragment's calculation and scrolls back to the first item. When that padding is
 * positive, it also installs an adapter callback so later changes recompute the padding with the
 * same editable-items flag.
 */
package li.yapp.sdk.features.form2.presentation.view

import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max

internal class ComponentPositionPreDrawListener(private val view: RecyclerView, private val fragment: Form2InputPageFragment) : ViewTreeObserver.OnPreDrawListener {
    private var drawn: Boolean = false

    override fun onPreDraw(): Boolean {
        // The drawn flag keeps the work from running again even if another pre-draw call arrives
        // after removal.
        if (view.childCount > 0 && !drawn) {
            view.viewTreeObserver.removeOnPreDrawListener(this)
            drawn = true
            // Only items that aren't read-only count as input.
            val hasInput = fragment.inputComponentItems.any { it.readonly.not() }
            fragment.calculatePaddingTop(view, hasInput).also { top ->
                if (top > 0) {
                    // Recalculates the top padding when the adapter reports a change
                    (view.adapter as Form2InputPageFragment.Adapter).itemCallback = {
                        val paddingTop = fragment.calculatePaddingTop(view, hasInput)
                        view.setPadding(view.paddingLeft, max(paddingTop, 0), view.paddingRight, view.paddingBottom)
                    }
                }
                if (top != view.paddingTop) {
                    // A negative result is clamped to zero padding, while the comparison above
                    // uses the raw value.
                    view.setPadding(view.paddingLeft, max(top, 0), view.paddingRight, view.paddingBottom)
                    (view.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
                    // Returning false cancels this frame, so the list is drawn next with the new
                    // padding and scroll position.
                    return false
                }
            }
        }
        return true
    }
}
