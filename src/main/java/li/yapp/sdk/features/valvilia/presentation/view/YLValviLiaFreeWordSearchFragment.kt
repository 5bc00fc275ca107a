/*
 * Edits the list's free-word search condition on its own screen. The fragment binds the layout to
 * its view model and appearance, fills the history list from the view model's histories and hands
 * each action to SearchActionObserver. That observer ends the screen through closeWithSearchParam
 * or close. The condition and cursor position are applied only on first creation.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.databinding.FragmentValviLiaFreeWordSearchBinding
import li.yapp.sdk.features.valvilia.domain.entity.SearchParam
import li.yapp.sdk.features.valvilia.domain.entity.components.FreeWordSearchInfo
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaFreeWordSearchViewModel
import valvilia.ui.FreeWordSearchBackgroundClickListener
import valvilia.ui.FreeWordSearchHistoryAdapter
import valvilia.ui.SearchActionObserver

/**
 * The free-word search screen of the product list, opened full screen with the list's condition
 * and the text position its search bar was pressed at; the history (filtered by the text) or the
 * search key closes it with the condition holding the word as the activity result
 * (KEY_MODIFIED_SEARCH_PARAM), cancel without one.
 */
@AndroidEntryPoint
class YLValviLiaFreeWordSearchFragment : Hilt_YLValviLiaFreeWordSearchFragment() {

    /**
     * Read from the arguments on every access, not cached. Throws if the fragment was not made by
     * newInstance.
     */
    val info: FreeWordSearchInfo
        get() = requireNotNull(requireArguments().getParcelable(BUNDLE_KEY_INFO))

    /** The screen's binding, null while it has no view (SearchActionObserver reads it). */
    @JvmField
    var binding: FragmentValviLiaFreeWordSearchBinding? = null

    val viewModel: YLValviLiaFreeWordSearchViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentValviLiaFreeWordSearchBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returns early if the view was not inflated through onCreateView.
        val binding = binding ?: return
        // Gives the LiveData used in the layout's bindings a lifecycle, so they update.
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setViewModel(viewModel)
        binding.setAppearance(info.appearance)
        val adapter = FreeWordSearchHistoryAdapter(viewModel, info.appearance.history)
        binding.historyList.layoutManager = LinearLayoutManager(view.context)
        binding.historyList.adapter = adapter
        // Background touches on the list are handled separately from row clicks.
        binding.historyList.addOnItemTouchListener(FreeWordSearchBackgroundClickListener(this))
        binding.historyList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                viewModel.onHistoryListScrollStateChanged(newState)
            }
        })
        // Each emission replaces the whole list and redraws every row.
        viewModel.histories.observe(viewLifecycleOwner) { histories ->
            adapter.items.clear()
            adapter.items.addAll(histories)
            adapter.notifyDataSetChanged()
        }
        val actionObserver = SearchActionObserver(this)
        viewModel.action.observe(viewLifecycleOwner) { actionObserver.invoke(it) }
        // Skipped after a restore, so a re-created screen keeps its state instead of being reset.
        if (savedInstanceState == null) {
            viewModel.setup(info.searchParam)
            // The cursor goes where the list's search box was touched.
            binding.executePendingBindings()
            // Pending bindings are flushed first so the text is in place. The position is then
            // clamped to the text: 12 on a 5-character word becomes 5, and -1 becomes 0.
            binding.searchText.setSelection(requireArguments().getInt(BUNDLE_KEY_SELECTED_POSITION).coerceIn(0, binding.searchText.length()))
        }
        // Called on every view creation, including after a restore.
        viewModel.onEndEnterTransitionAnimation()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view, so SearchActionObserver sees null afterwards.
        binding = null
    }

    /**
     * Does nothing if the fragment is no longer attached to an activity.
     */
    fun closeWithSearchParam(param: SearchParam) {
        val activity = activity ?: return
        activity.setResult(Activity.RESULT_OK, Intent().putExtra(YLValviLiaListFragment.KEY_MODIFIED_SEARCH_PARAM, param))
        activity.finish()
    }

    /**
     * Sets no result, so the list receives no modified condition.
     */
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

        /**
         * Exposes the member function under the fixed JVM name given here.
         */
        @JvmStatic
        @JvmName("_access\$closeWithSearchParam")
        fun accessCloseWithSearchParam(fragment: YLValviLiaFreeWordSearchFragment, param: SearchParam) {
            fragment.closeWithSearchParam(param)
        }

        @JvmStatic
        @JvmName("_access\$close")
        fun accessClose(fragment: YLValviLiaFreeWordSearchFragment) {
            fragment.close()
        }
    }
}
