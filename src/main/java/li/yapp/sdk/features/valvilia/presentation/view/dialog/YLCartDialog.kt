/*
 * Shows a confirmation dialog asking whether to go to the cart, with the content drawn by a
 * Compose CartDialog. A caller builds it through newInstance, which stores a Callback on the
 * instance. The cart action forwards to that callback and leaves the dialog open, while the cancel
 * action dismisses it.
 */
package li.yapp.sdk.features.valvilia.presentation.view.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import androidx.compose.ui.platform.ComposeView
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import androidx.fragment.app.DialogFragment as n_2

/**
 * カートへ遷移するかを表すダイアログ
 */
@Instrumented
class YLCartDialog : n_2() {

    /**
     * Implemented by the host. openCartWeb is its only entry point and is reached only from the
     * dialog's cart button.
     */
    interface Callback {
        fun openCartWeb()
    }

    companion object {
        const val TAG = "YLCartDialog"


        /**
         * The callback is kept only as a property, not in the fragment arguments. If the fragment
         * is recreated, callback is null and the cart button does nothing.
         */
        fun newInstance(callback: Callback): YLCartDialog {
            return YLCartDialog().apply {
                this.callback = callback
            }
        }
    }

    var callback: Callback? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        LogInstrumentation.d(TAG, "[onCreateDialog] savedInstanceState=$savedInstanceState")
        // Falls back to the default DialogFragment dialog when the fragment has no activity or the
        // new dialog has no window.
        val activity = activity ?: return super.onCreateDialog(savedInstanceState)
        val dialog = Dialog(activity)
        val window = dialog.window ?: return super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(false)
        // requestFeature must come before setContentView on the same window, or the framework
        // throws.
        window.requestFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background lets the Compose content define the visible shape
        // instead of the default dialog frame.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(ComposeView(requireContext()).apply {
            setContent {
                CartDialog(
                    onToCartClicked = {
                        LogInstrumentation.d(TAG, "on cart web clicked")
                        callback?.openCartWeb()
                    },
                    onCancelClicked = {
                        LogInstrumentation.d(TAG, "on cancel clicked")
                        dismiss()
                    },
                )
            }
        })
        return dialog
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }
}
