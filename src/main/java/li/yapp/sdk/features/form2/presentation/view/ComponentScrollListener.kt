/*
 * On each scroll-state change, compares the list's screen y, first visible position and first
 * child's top with the values saved on the fragment, and notifies every visible component item
 * when the content has advanced. The saved values are overwritten afterward, so each comparison is
 * against the previous state change.
 */
package li.yapp.sdk.features.form2.presentation.view

import androidx.core.view.children
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.features.form2.presentation.view.item.input.BaseComponentItem

internal class ComponentScrollListener(private val view: RecyclerView, private val fragment: Form2InputPageFragment) : RecyclerView.OnScrollListener() {
    private var lastY = 0

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val firstVisiblePosition = (view.layoutManager as GridLayoutManager).findFirstVisibleItemPosition()
        // An empty list has nothing to notify.
        val top = view.getChildAt(0)?.top ?: return
        // The list's on-screen y, compared with the value from the previous state change.
        val (_, y) = IntArray(2).apply { view.getLocationOnScreen(this) }
        // Notify the visible items when the list has moved down since the last state change
        when {
            y < lastY -> true
            // Same first item with a smaller top, for example 40 then 10, counts as scrolling
            // down.
            top < fragment.lastTop && firstVisiblePosition == fragment.lastFirstVisiblePosition -> true
            firstVisiblePosition > fragment.lastFirstVisiblePosition -> true
            else -> false
        }.takeIf { it } ?.let {
            view.children.forEach {
                (fragment.componentItems[view.getChildAdapterPosition(it)] as BaseComponentItem).onVisibleWhenListScrollDown()
            }
        }
        lastY = y
        fragment.lastFirstVisiblePosition = firstVisiblePosition
        fragment.lastTop = top
    }
}
