/*
 * Runs before each draw of the form list. When the last item is visible, it pads that item's top
 * so it fills the remaining list height, and it then notifies the fragment in every case.
 */
package app.dispatch4

import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import li.yapp.sdk.databinding.FragmentForm2ListBinding
import li.yapp.sdk.features.form2.presentation.view.Form2ListFragment

class Form2ListPreDrawListener(
	val binding: FragmentForm2ListBinding,
	val fragment: Form2ListFragment
) : ViewTreeObserver.OnPreDrawListener {
	override fun onPreDraw(): Boolean {
		val recyclerView = binding.recyclerView
		val manager = binding.recyclerView.layoutManager as LinearLayoutManager
		val lastVisiblePosition = manager.findLastVisibleItemPosition()
		val itemCount = manager.itemCount
		var proceed = true
		// An empty list skips the padding step. Example: height 1000, child bottom 700 and top
		// padding 100 give 1000 − 600 = 400. That differs from 100, so the padding is set, and
		// returning false cancels this frame so the list is laid out again.
		if (itemCount > 0 && lastVisiblePosition == itemCount - 1) {
			// Give the last item enough top padding to fill the visible height; skip this frame if it changed
			val lastChild = recyclerView.getChildAt(recyclerView.childCount - 1)
			val paddingTop = lastChild.paddingTop
			val topPadding = maxOf(recyclerView.height - (lastChild.bottom - paddingTop), 0)
			if (topPadding != paddingTop) {
				lastChild.setPadding(lastChild.paddingLeft, topPadding, lastChild.paddingRight, lastChild.paddingBottom)
				proceed = false
			}
		}
		fragment.onListPreDraw()
		return proceed
	}
}
