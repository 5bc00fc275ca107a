package li.yapp.sdk.core.presentation.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.entity.NavigationItem
import li.yapp.sdk.core.presentation.view.interfaces.NavigationBarTitleSource
import li.yapp.sdk.databinding.FragmentRootBinding

/**
 * The root of one tab (or of a full-screen page): shows in content_fragment the screen that
 * YLRouter picks for its URL; the screens opened from there are stacked on it.
 */
class YLRootFragment : Fragment() {

    /** The observer of the scroll menu settings of the screen in content_fragment. */
    @JvmField
    var scrollMenuCustomizeJob: Job? = null

    private var binding: FragmentRootBinding? = null

    private val backStackListener = FragmentManager.OnBackStackChangedListener {
        (activity as? YLMainActivity)?.updateBackStackEntryCount()
        (activity as? FullScreenFragmentActivity)?.updateBackStackEntryCount()
        showTitle()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentRootBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        childFragmentManager.addOnBackStackChangedListener(backStackListener)
        if (childFragmentManager.findFragmentById(R.id.content_fragment) == null) {
            showContent()
        }
    }

    override fun onDestroyView() {
        childFragmentManager.removeOnBackStackChangedListener(backStackListener)
        scrollMenuCustomizeJob?.cancel()
        scrollMenuCustomizeJob = null
        binding = null
        super.onDestroyView()
    }

    /** A tab shown again shows its screen's title in the navigation bar. */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) showTitle()
    }

    /** Shows the title of the screen on top (after back, the one that comes back) in the navigation bar. */
    private fun showTitle() {
        val source = childFragmentManager.findFragmentById(R.id.content_fragment) as? NavigationBarTitleSource ?: return
        lifecycleScope.launch { (activity as? YLMainActivity)?.viewModel?.updateNavigationBarTitle(source.observeNavigationTitle().first()) }
    }

    /** Goes back to the first screen of this root. */
    fun popToRoot() {
        if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack(
                childFragmentManager.getBackStackEntryAt(0).id,
                FragmentManager.POP_BACK_STACK_INCLUSIVE,
            )
        }
    }

    /** Shows the tab's screen with the arguments a tapped link gives it (Router.resolveFragment). */
    private fun showContent() {
        val url = requireArguments().getString(ARGS_URL).orEmpty()
        val title = requireArguments().getString(ARGS_TITLE).orEmpty()
        val fragment = if (requireArguments().getString(ARGS_TYPE) == NavigationItem.Type.More.name) {
            YLMoreFragment().apply { arguments = bundleOf(NavigationBarTitleSource.ARGUMENT_NAVIGATION_TITLE to title) }
        } else {
            (requireActivity().application as BaseApplication).router
                .resolveFragment(requireContext(), Uri.parse(url), requireArguments().getString(ARGS_MIME_TYPE).orEmpty(), title) ?: return
        }
        childFragmentManager.beginTransaction()
            .replace(R.id.content_fragment, fragment)
            .commit()
    }

    companion object {
        const val ARGS_URL = "ARGS_URL"
        const val ARGS_MIME_TYPE = "ARGS_MIME_TYPE"
        const val ARGS_TYPE = "ARGS_TYPE"
        const val ARGS_TITLE = "ARGS_TITLE"

        /** A root of type More shows the More list (YLMoreFragment) in place of url's screen. */
        fun newInstance(url: String, mimeType: String, type: NavigationItem.Type = NavigationItem.Type.Normal, title: String = ""): YLRootFragment =
            YLRootFragment().apply {
                arguments = bundleOf(ARGS_URL to url, ARGS_MIME_TYPE to mimeType, ARGS_TYPE to type.name, ARGS_TITLE to title)
            }
    }
}
