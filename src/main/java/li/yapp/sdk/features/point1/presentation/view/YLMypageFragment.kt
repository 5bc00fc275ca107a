/*
 * Shows the my-page tab as a plain container whose content is a nested Hilt page fragment built
 * with this fragment's own arguments.
 */
package li.yapp.sdk.features.point1.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R

/**
 * マイページ. Its page is the nested two-view fragment, a Hilt screen.
 */
class YLMypageFragment : Fragment() {

    /**
     * The container's id is the target of the child transaction in onViewCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = R.id.mypage_content }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs only on a fresh start. After recreation the child fragment manager restores
        // the page, and that page is kept rather than replaced.
        if (savedInstanceState == null) {
            // The page gets the same arguments bundle, so its title comes from this fragment's
            // arguments.
            val page = YLMypageTwoViewFragment().apply { arguments = this@YLMypageFragment.arguments }
            childFragmentManager.beginTransaction().replace(R.id.mypage_content, page).commit()
        }
    }

    /** The page of the my-page tab: shows the title given as argument "title". */
    @AndroidEntryPoint
    class YLMypageTwoViewFragment : Hilt_YLMypageFragment_YLMypageTwoViewFragment() {
        /**
         * A missing bundle or title shows an empty text.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            TextView(inflater.context).apply { text = arguments?.getString("title").orEmpty() }
    }
}
