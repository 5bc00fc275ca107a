/*
 * Caps the shop list's height in the dialog window each time window focus changes, using a
 * dimension resource as the limit.
 */
package app.shop.callbacks

import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import li.yapp.sdk.R
import li.yapp.sdk.features.shop.presentation.view.YLShopListDialog

class DialogFocusListener(
    private val dialog: YLShopListDialog,
) : ViewTreeObserver.OnWindowFocusChangeListener {
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        LogInstrumentation.d(YLShopListDialog.TAG, "[onWindowFocusChanged] hasFocus=$hasFocus")
        // Nothing is resized while the fragment has no dialog.
        dialog.dialog?.run {
            // The `!!` throws if the window holds no view with id shop_list.
            val recyclerView = findViewById<RecyclerView>(R.id.shop_list)!!
            val layoutParams = recyclerView.layoutParams
            val maxHeight =
                dialog.resources.getDimensionPixelSize(R.dimen.checkin_dialog_shop_list_max_height)
            // Lists taller than the maximum are capped; shorter ones wrap their content.
            layoutParams.height =
                if (recyclerView.height < maxHeight) ViewGroup.LayoutParams.WRAP_CONTENT else maxHeight
            // Reassigning the params, rather than only mutating them, is what makes the view lay
            // out again with the new height.
            recyclerView.layoutParams = layoutParams
        }
    }
}
