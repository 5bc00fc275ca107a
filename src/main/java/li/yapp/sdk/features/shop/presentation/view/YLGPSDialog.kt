package li.yapp.sdk.features.shop.presentation.view

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.BundleCompat
import androidx.fragment.app.DialogFragment
import li.yapp.sdk.R
import java.io.Serializable

/**
 * 位置情報取得中: shown while the check-in waits for a GPS fix; closing it (cancel or dismiss)
 * tells the listener, which stops the search.
 */
class YLGPSDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.checkin_dialog_searching_location)
            .setNegativeButton(android.R.string.cancel, null)
            .create()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        arguments?.let { BundleCompat.getSerializable(it, ARGS_LISTENER, OnDialogCloseListener::class.java) }
            ?.onDialogClosed()
    }

    /** Serializable: it travels in the dialog's arguments. */
    interface OnDialogCloseListener : Serializable {
        fun onDialogClosed()
    }

    companion object {
        const val TAG = "YLGPSDialog"
        private const val ARGS_LISTENER = "ARGS_LISTENER"

        fun newInstance(listener: OnDialogCloseListener): YLGPSDialog =
            YLGPSDialog().apply { arguments = Bundle().apply { putSerializable(ARGS_LISTENER, listener) } }
    }
}
