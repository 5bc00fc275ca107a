package li.yapp.sdk.features.point1.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * マイページ. Its page is the nested two-view fragment, a Hilt screen.
 */
class YLMypageFragment : Fragment() {

    /** The page of the my-page tab: shows the title given as argument "title". */
    @AndroidEntryPoint
    class YLMypageTwoViewFragment : Hilt_YLMypageFragment_YLMypageTwoViewFragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            TextView(inflater.context).apply { text = arguments?.getString("title").orEmpty() }
    }
}
