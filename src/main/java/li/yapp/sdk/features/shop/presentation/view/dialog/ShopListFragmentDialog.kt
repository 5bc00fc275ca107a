/*
 * A dialog fragment that hosts YLShopListFragment in a plain FrameLayout and stretches its window
 * to full screen once it starts. Hilt injection comes through its base class.
 */
package li.yapp.sdk.features.shop.presentation.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R
import li.yapp.sdk.features.shop.presentation.view.YLShopListFragment

/**
 * The shop search (YLShopListFragment) as a full-width dialog over the map.
 */
@AndroidEntryPoint
class ShopListFragmentDialog : Hilt_ShopListFragmentDialog() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No title bar; theme 0 keeps the default dialog theme.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = R.id.shop_list_dialog_content }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the child manager has already restored the list fragment, so a new one
        // is added only when none is found, which avoids a second copy.
        if (childFragmentManager.findFragmentById(R.id.shop_list_dialog_content) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.shop_list_dialog_content, YLShopListFragment())
                .commitNow()
        }
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart because the dialog's window exists by then; both dimensions fill the
        // screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    companion object {
        const val TAG = "ShopListFragmentDialog"
    }
}
