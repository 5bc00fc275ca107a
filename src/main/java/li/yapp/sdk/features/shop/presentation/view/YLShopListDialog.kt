/*
 * Shows the check-in shops passed to newInstance in a titled alert dialog. Its body is a vertical
 * list and a cancel button from dialog_checkin_shop_list. The shop list travels as a serializable
 * ArrayList in the arguments and is read back each time shops is accessed. Window focus changes of
 * the body go to DialogFocusListener.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.shop.callbacks.CheckinShopAdapter
import app.shop.callbacks.DialogFocusListener
import app.shop.callbacks.YLShopListDialogClickListener
import li.yapp.sdk.R
import li.yapp.sdk.features.shop.domain.entity.CheckinShopData

/**
 * チェックイン店舗選択: the shops in range; a tap checks in there (YLShopListDialogClickListener
 * 0), cancel closes (1). The list is capped at checkin_dialog_shop_list_max_height.
 */
class YLShopListDialog : DialogFragment() {
    /**
     * The cast is unchecked. It holds as long as the arguments were built by newInstance.
     */
    @Suppress("UNCHECKED_CAST")
    private val shops: List<CheckinShopData>
        get() = BundleCompat.getSerializable(requireArguments(), ARGS_SHOPS, ArrayList::class.java) as List<CheckinShopData>

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_checkin_shop_list, null)
        // The !! makes a layout without shop_list or cancel_button fail at once with a
        // NullPointerException.
        view.findViewById<RecyclerView>(R.id.shop_list)!!.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = CheckinShopAdapter(shops, YLShopListDialogClickListener(this@YLShopListDialog, 0))
        }
        view.findViewById<android.view.View>(R.id.cancel_button)!!
            .setOnClickListener(YLShopListDialogClickListener(this, 1))
        view.viewTreeObserver.addOnWindowFocusChangeListener(DialogFocusListener(this))
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.checkin_dialog_select_shop)
            .setView(view)
            .create()
    }

    companion object {
        @JvmField
        val TAG: String = "YLShopListDialog"
        private const val ARGS_SHOPS = "ARGS_SHOPS"

        /**
         * Copying into an ArrayList gives the bundle a Serializable list, whatever list type the
         * caller passed.
         */
        fun newInstance(shops: List<CheckinShopData>): YLShopListDialog =
            YLShopListDialog().apply { arguments = bundleOf(ARGS_SHOPS to ArrayList(shops)) }
    }
}
