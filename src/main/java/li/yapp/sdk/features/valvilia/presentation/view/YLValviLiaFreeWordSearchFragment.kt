package li.yapp.sdk.features.valvilia.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import li.yapp.sdk.features.valvilia.domain.entity.SearchParam
import li.yapp.sdk.features.valvilia.domain.entity.components.FreeWordSearchInfo

/**
 * The free-word search screen of the product list, opened full screen with the list's condition
 * and the position the list was at; it closes with the condition holding the word as the activity
 * result (KEY_MODIFIED_SEARCH_PARAM), or without one.
 */
class YLValviLiaFreeWordSearchFragment : Fragment() {

    val info: FreeWordSearchInfo
        get() = requireNotNull(requireArguments().getParcelable(BUNDLE_KEY_INFO))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    fun closeWithSearchParam(param: SearchParam) {
        val activity = activity ?: return
        activity.setResult(Activity.RESULT_OK, Intent().putExtra(YLValviLiaListFragment.KEY_MODIFIED_SEARCH_PARAM, param))
        activity.finish()
    }

    fun close() {
        activity?.finish()
    }

    companion object {
        const val TAG = "YLValviLiaFreeWordSearchFragment"
        private const val BUNDLE_KEY_INFO = "BUNDLE_KEY_INFO"
        private const val BUNDLE_KEY_SELECTED_POSITION = "BUNDLE_KEY_SELECTED_POSITION"

        fun newInstance(info: FreeWordSearchInfo, selectedPosition: Int): YLValviLiaFreeWordSearchFragment =
            YLValviLiaFreeWordSearchFragment().apply {
                arguments = bundleOf(BUNDLE_KEY_INFO to info, BUNDLE_KEY_SELECTED_POSITION to selectedPosition)
            }
    }
}
