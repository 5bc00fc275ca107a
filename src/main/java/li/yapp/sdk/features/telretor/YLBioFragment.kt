/*
 * Shows a bio page as a wrapping flexbox list inside a FrameLayout, fed by YLBioViewModel.
 * onCreateView creates the adapter and list, onViewCreated starts one view-lifecycle coroutine per
 * view-model flow and then asks for a load, and onDestroyView drops the adapter. Every collector
 * reaches the adapter through a null check. The event flows keep no replay, so an event emitted
 * while no view is collecting is dropped, not delivered later.
 */
package li.yapp.sdk.features.telretor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.telretor.BioFragmentLambda
import app.telretor.collectNullableFlow
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.core.presentation.view.customview.YLAutoCompleteTextView
import li.yapp.sdk.core.presentation.view.interfaces.NavigationBarTitleSource
import li.yapp.sdk.core.presentation.view.navigationTitleArgument
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.telretor.data.SearchBarHistoryRepository
import li.yapp.sdk.features.telretor.domain.usecase.YLBioUseCase
import li.yapp.sdk.features.telretor.view.RecycledViewSingleton
import li.yapp.sdk.features.telretor.view.YLBioAdapter
import li.yapp.sdk.model.gson.YLLink

/**
 * A bio page (tab): the cells of the feed at the tab bar link (argument "tabbarLink", a YLLink as
 * JSON) in a flexbox list. A failed load shows the error view, whose reload hides it again.
 */
@AndroidEntryPoint
class YLBioFragment : Hilt_YLBioFragment(), NavigationBarTitleSource {

    override fun observeNavigationTitle(): Flow<String> = navigationTitleArgument()

    @Inject
    lateinit var exoPlayerInstancePool: ExoPlayerInstancePool

    @Inject
    lateinit var bioRepository: YLBioRepository

    @Inject
    lateinit var searchBarHistoryRepository: SearchBarHistoryRepository

    var adapter: YLBioAdapter? = null

    /**
     * The factory ignores modelClass and always builds YLBioViewModel. It runs lazily on first
     * access, so requireContext needs the fragment attached. Without the argument, tabbarLink is
     * null.
     */
    private val viewModel: YLBioViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                YLBioViewModel(
                    YLBioUseCase(requireContext().applicationContext, bioRepository, searchBarHistoryRepository),
                    arguments?.getString(ARGS_TABBAR_LINK)?.let { YLGsonUtil.gson().fromJson(it, YLLink::class.java) },
                ) as T
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The adapter comes from BioFragmentLambda, cast to YLBioAdapter. A null result leaves the
        // list without an adapter, and the collectors then skip their updates.
        adapter = BioFragmentLambda(this, 0).invoke() as YLBioAdapter?
        val recyclerView = RecyclerView(inflater.context).apply {
            setRecycledViewPool(RecycledViewSingleton.getSharedRecyclerViewPool(context))
            layoutManager = FlexboxLayoutManager(context).apply {
                flexDirection = FlexDirection.ROW
                // With ROW direction and WRAP, a child that does not fit the width left in a row
                // starts a new row.
                flexWrap = FlexWrap.WRAP
                // When the list is detached from its window, its children are recycled into the
                // pool.
                recycleChildrenOnDetach = true
            }
            adapter = this@YLBioFragment.adapter
        }
        return FrameLayout(inflater.context).apply { addView(recyclerView) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // cells is null before the first load ends, and that state is shown as an empty list.
            viewModel.cells.collect { adapter?.submitList(it ?: listOf()) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            collectNullableFlow(viewModel.error, this@YLBioFragment)
        }
        // A tapped cell's link (YLBioNormalCell.onClick through the view model) opens as a link does.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.redirectLink.collect { YLRedirectConfig.from(this@YLBioFragment).fakeEntry(it).redirect() }
        }
        // A tapped like shows its new count.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.likedCell.collect { adapter?.updateLikeCell(it) }
        }
        // A tapped search history runs the search as the keyboard's action does, then hides the keyboard.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.historyItemClicked.collect {
                // The focused view is read once, so the same view gets both the editor action and
                // the keyboard hiding. The action fires only for a YLAutoCompleteTextView, but the
                // keyboard is hidden for any focused view.
                val currentFocus = activity?.currentFocus
                (currentFocus as? YLAutoCompleteTextView)?.onEditorAction(EditorInfo.IME_ACTION_DONE)
                if (currentFocus != null) viewModel.hideSoftwareKeyboard(currentFocus)
            }
        }
        // This runs on every view creation, so a page whose view is rebuilt, for example on return
        // from the back stack, loads again.
        reloadData()
    }

    override fun onDestroyView() {
        // The adapter is cleared so it is not kept past its list. The coroutines launched on the
        // view lifecycle end with the view.
        adapter = null
        super.onDestroyView()
    }

    fun reloadData() {
        // The load runs in viewModelScope, so it continues across view recreation and is cancelled
        // only when the view model is cleared.
        viewModel.reloadData()
    }

    companion object {
        const val ARGS_TABBAR_LINK = "tabbarLink"
    }
}
