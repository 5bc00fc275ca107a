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
import li.yapp.sdk.features.valvilia.domain.entity.SearchInfo
import li.yapp.sdk.features.valvilia.domain.entity.SearchParam

/**
 * The filter screen of the product list, opened full screen with the list's SearchInfo; it
 * closes with the changed SearchParam as the activity result (KEY_MODIFIED_SEARCH_PARAM), or
 * without one.
 */
class YLValviLiaSearchFragment : Fragment() {

    /** What the list handed over: its query parameters, current condition and search appearance. */
    val info: SearchInfo
        get() = requireNotNull(requireArguments().getParcelable(BUNDLE_KEY_INFO))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    /** Closes with param as the changed condition. */
    fun closeWithParam(param: SearchParam) {
        val activity = activity ?: return
        activity.setResult(Activity.RESULT_OK, Intent().putExtra(YLValviLiaListFragment.KEY_MODIFIED_SEARCH_PARAM, param))
        activity.finish()
    }

    /** Closes without a changed condition. */
    fun close() {
        activity?.finish()
    }

    companion object {
        private const val BUNDLE_KEY_INFO = "BUNDLE_KEY_INFO"

        fun newInstance(searchInfo: SearchInfo): YLValviLiaSearchFragment =
            YLValviLiaSearchFragment().apply { arguments = bundleOf(BUNDLE_KEY_INFO to searchInfo) }
    }
}
