@file:JvmName("ViewBindingAdapterKt")

package li.yapp.sdk.core.presentation.view.util.binding

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter

/** Sets the view's margins in pixels (it must be in a layout with margins). */
fun setMargin(view: View, left: Int, top: Int, right: Int, bottom: Int) {
    val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(left, top, right, bottom)
    view.layoutParams = params
}

/** Sets the view's width as a fraction (0 to 1) of its ConstraintLayout parent. */
@BindingAdapter("layout_constraintWidth_percent")
fun View.setLayoutConstraintWidthPercent(percent: Float) {
    val params = layoutParams as? ConstraintLayout.LayoutParams ?: return
    params.matchConstraintPercentWidth = percent
    params.width = 0
    layoutParams = params
}

/** Hides the view (GONE) when isGone, else shows it. */
@BindingAdapter("isGone")
fun bindingSetIsGone(view: View, isGone: Boolean) {
    view.visibility = if (isGone) View.GONE else View.VISIBLE
}
