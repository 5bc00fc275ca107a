/*
 * Loads a menu from the tab entry's first link and shows a Compose strip above a ViewPager2 whose
 * pages are the screens the router picks for each item. The view model's currentIndex is the one
 * selection state: strip taps and pager swipes write it, and a collector turns the pager to
 * pageOf(index). The collectors run only while the view is started. The binding and the strip view
 * live from onCreateView to onDestroyView, and every use checks them for null.
 */
package li.yapp.sdk.features.scrollmenu.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.composable.LoadingScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType
import li.yapp.sdk.databinding.FragmentScrollmenuBinding
import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData
import li.yapp.sdk.features.scrollmenu.presentation.view.composable.ScrollMenuBar
import li.yapp.sdk.features.scrollmenu.presentation.viewmodel.ScrollMenuFragmentViewModel

/**
 * スクロールメニュー: a strip of pages (ScrollMenuBar) over a pager of the pages' screens. A tap
 * in the strip goes through SwitchLambda to viewModel.onTabSelected and turns the pager.
 */
@AndroidEntryPoint
class YLScrollMenuFragment : Hilt_YLScrollMenuFragment() {
    val viewModel: ScrollMenuFragmentViewModel by viewModels()

    private var binding: FragmentScrollmenuBinding? = null

    /** The strip, above the pager (fragment_scrollmenu holds only the pager and the loading screen). */
    private var menuBar: ComposeView? = null

    /**
     * Empty when the entry or its link is missing, and loadData is then called with an empty
     * address.
     */
    private val url: String
        get() = tabbarEntry?.link?.firstOrNull()?.href.orEmpty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentScrollmenuBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.loadingScreen.setContent { LoadingScreen(LoadingScreenType.FullScreen) }
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // This check stops a feedback loop: a page change made by the currentIndex
                // collector already matches, so nothing is written back. In loop mode an index of
                // 7 over 5 items maps to page 2, so it stays 7 instead of dropping to 2.
                if (viewModel.currentIndex.value?.let { viewModel.pageOf(it) } != position) viewModel.onTabSelected(position)
            }
        })
        val menuBar = ComposeView(inflater.context)
        this.menuBar = menuBar
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            // The strip takes its own height, while the pager gets height 0 with weight 1 and
            // fills the rest.
            addView(menuBar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(binding.root, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.isLoading.collect { binding?.loadingScreen?.visibility = if (it) View.VISIBLE else View.GONE } }
                // Each new menu replaces the pager adapter, which rebuilds every page, and redraws
                // the strip.
                launch { viewModel.scrollMenuData.collect { data -> data?.let { showPages(it) } } }
                // The pager follows the selection. In loop mode the index is first reduced modulo
                // the item count.
                launch { viewModel.currentIndex.collect { index -> index?.let { binding?.pager?.currentItem = viewModel.pageOf(it) } } }
                launch { viewModel.error.collect { error -> error?.let { showReloadDataErrorSnackbar(it) } } }
            }
        }
        // A menu already held by the view model, as after a view rebuild, is shown by the
        // collector instead of being fetched again.
        if (viewModel.scrollMenuData.value == null) reloadData()
    }

    override fun reloadData() {
        viewModel.loadData(url)
    }

    private fun showPages(data: ScrollMenuData) {
        // Returns quietly when the view is already destroyed.
        val pager = binding?.pager ?: return
        pager.adapter = PageAdapter(this, data.items)
        menuBar?.let { setScrollMenuBar(it, data) }
    }

    /** The strip, for the screen above (root fragment's header) to show. */
    fun setScrollMenuBar(composeView: ComposeView, data: ScrollMenuData) {
        // collectAsState re-composes the strip whenever currentIndex changes. Items and settings
        // are fixed when this is called, so a new menu needs another call.
        composeView.setContent {
            ScrollMenuBar(
                items = data.items,
                settings = data.settings,
                enableWrapContent = data.settings.enableWrapContent,
                currentIndex = viewModel.currentIndex.collectAsState().value,
                onSelectItem = { viewModel.onTabSelected(it) },
            )
        }
    }

    override fun onDestroyView() {
        // Dropping the references keeps the destroyed view tree from being held by the fragment.
        binding = null
        menuBar = null
        super.onDestroyView()
    }

    private class PageAdapter(fragment: Fragment, private val items: List<ScrollMenuData.Item>) : FragmentStateAdapter(fragment) {
        /**
         * Read once, when the adapter is built. requireContext throws if the fragment is detached,
         * and showPages only builds the adapter while the view exists.
         */
        private val context = fragment.requireContext()

        override fun getItemCount(): Int = items.size

        override fun createFragment(position: Int): Fragment {
            val entry = items[position].entry
            val href = entry.link.firstOrNull()?.href.orEmpty()
            // The router's screen for the page's link; a link that is no screen shows nothing.
            val (fragmentClass, arguments) = YLRouter.getFragmentClassWithArgument(context, href) ?: (null to null)
            // With no route the page is a plain empty Fragment. newInstance needs a public
            // no-argument constructor.
            val page = (fragmentClass ?: Fragment::class.java).newInstance() as Fragment
            // The router's arguments, or a new Bundle, always get the page's entry as JSON under
            // "entry".
            page.arguments = (arguments ?: Bundle()).apply { putString("entry", Gson().toJson(entry)) }
            (page as? YLBaseFragment)?.isScrollMenuChild = true
            return page
        }
    }

    companion object {
        const val TAG = "YLScrollMenuFragment"

        /** The scroll menu that [fragment] is a page of, or null. */
        @JvmStatic
        fun getParentScrollMenuFragment(fragment: Fragment): YLScrollMenuFragment? {
            // Starting from the parent means a scroll menu is never matched against itself. The
            // walk goes up through nested fragments until one matches or the top is reached.
            var parent = fragment.parentFragment
            while (parent != null) {
                if (parent is YLScrollMenuFragment) return parent
                parent = parent.parentFragment
            }
            return null
        }
    }
}
