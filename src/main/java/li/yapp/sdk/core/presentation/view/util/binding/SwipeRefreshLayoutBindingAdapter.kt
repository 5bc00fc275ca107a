/*
 * Data-binding adapter that lets a layout attach a pull-to-refresh handler.
 */
@file:JvmName("SwipeRefreshLayoutBindingAdapterKt")

package li.yapp.sdk.core.presentation.view.util.binding

import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/** Sets the listener a pull to refresh calls. */
@BindingAdapter("onRefreshListener")
fun bindingOnRefreshListener(view: SwipeRefreshLayout, listener: SwipeRefreshLayout.OnRefreshListener?) {
    // A null listener leaves no handler, so a pull calls nothing.
    view.setOnRefreshListener(listener)
}
