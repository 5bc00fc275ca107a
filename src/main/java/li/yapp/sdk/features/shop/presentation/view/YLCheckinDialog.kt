/*
 * Builds an alert dialog from three string arguments that show() packs into a bundle: a title, a
 * message and an address. Pressing OK tries to open the address with an ACTION_VIEW intent. With
 * no address, OK only closes the dialog.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import dagger.hilt.android.AndroidEntryPoint

/**
 * チェックイン完了: the shop's title and the completion message; OK opens the shop's transition
 * address when it has one.
 */
@AndroidEntryPoint
class YLCheckinDialog : Hilt_YLCheckinDialog() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        // A missing address argument is read as an empty string, which the click handler treats as
        // nothing to open.
        val transitionUrl = args.getString(ARGS_TRANSITION_URL) ?: ""
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getString(ARGS_TITLE))
            .setMessage(args.getString(ARGS_MESSAGE))
            .setPositiveButton(android.R.string.ok) { _, _ ->
                if (transitionUrl.isNotEmpty()) {
                    try {
                        // If no installed app handles the parsed address, startActivity throws
                        // ActivityNotFoundException. The warning is logged and the dialog closes
                        // as usual.
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(transitionUrl)))
                    } catch (e: ActivityNotFoundException) {
                        Log.w(TAG, "[onClick] no app for $transitionUrl", e)
                    }
                }
            }
            .create()
    }

    companion object {
        @JvmField
        val TAG: String = "YLCheckinDialog"
        private const val ARGS_TITLE = "ARGS_TITLE"
        private const val ARGS_MESSAGE = "ARGS_MESSAGE"
        private const val ARGS_TRANSITION_URL = "ARGS_TRANSITION_URL"

        /**
         * Shows a new dialog under TAG. The values travel as fragment arguments, so a recreated
         * dialog reads the same title, message and address.
         */
        fun show(fragmentManager: FragmentManager, title: String, message: String, transitionUrl: String) {
            YLCheckinDialog().apply {
                arguments = Bundle().apply {
                    putString(ARGS_TITLE, title)
                    putString(ARGS_MESSAGE, message)
                    putString(ARGS_TRANSITION_URL, transitionUrl)
                }
            }.show(fragmentManager, TAG)
        }
    }
}
