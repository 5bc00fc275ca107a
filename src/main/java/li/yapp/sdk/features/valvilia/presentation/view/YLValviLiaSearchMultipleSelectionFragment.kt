/*
 * Lets the user pick several size or colour rows and writes the result into the filter screen's
 * view model rather than returning it. onViewCreated sets up the binding, list, adapter and
 * selection tracker, then runs collectDrillDownItems in the view's scope. onDestroyView drops the
 * binding and the tracker, and OK reads the tracker before popping this screen.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import B3.g_2
import B3.p_2
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.databinding.FragmentValviLiaSearchMultipleSelectionBinding
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchMultipleSelectionInfo
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaSearchViewModel
import valvilia.ui.MultipleSelectionAdapter
import valvilia.ui.SearchSelectionArgsProvider
import valvilia.ui.SelectionAdapterFactory
import valvilia.ui.SelectionClickListener
import valvilia.ui.SelectionItemDetailsLookup
import valvilia.ui.SelectionKeyProvider
import valvilia.ui.SelectionPredicate
import valvilia.ui.SelectionViewHolder
import valvilia.ui.collectDrillDownItems

/**
 * The size or colour selection, added over the filter screen: the row's list (from the filter
 * screen's view model), several rows selectable; clear unselects all, OK hands the selected ids
 * to the view model and closes.
 */
@AndroidEntryPoint
class YLValviLiaSearchMultipleSelectionFragment :
    Hilt_YLValviLiaSearchMultipleSelectionFragment(R.layout.fragment_ec_connect_search_multiple_selection) {

    /**
     * Built once, on first access, from the arguments provider; the cast throws if the provider
     * yields anything other than SearchMultipleSelectionInfo.
     */
    val info: SearchMultipleSelectionInfo by lazy { SearchSelectionArgsProvider(this, 0).invoke() as SearchMultipleSelectionInfo }

    /** The filter screen's view model (the parent fragment's). */
    internal val viewModel: YLValviLiaSearchViewModel by viewModels(ownerProducer = {
        SearchSelectionArgsProvider(this, 1).invoke() as ViewModelStoreOwner
    })

    val isSelected: ua.Function1<Any?, Any?> = SelectionPredicate(this)

    /**
     * Lazy, so one adapter instance lives with the fragment and is reattached to each new list
     * view.
     */
    val adapter: MultipleSelectionAdapter by lazy { SelectionAdapterFactory(this).invoke() as MultipleSelectionAdapter }

    /**
     * Non-null only between onViewCreated and onDestroyView; outside that window confirmSelection
     * sends an empty id list.
     */
    @JvmField
    var selectionTracker: g_2? = null

    var binding: FragmentValviLiaSearchMultipleSelectionBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentValviLiaSearchMultipleSelectionBinding.bind(view).also { this.binding = it }
        binding.info = info
        binding.list.layoutManager = LinearLayoutManager(view.context)
        binding.list.adapter = adapter
        // Created after the list has its adapter; the key provider reads that same adapter
        // instance.
        selectionTracker = g_2(binding.list, SelectionKeyProvider(adapter), SelectionItemDetailsLookup(binding.list))
        binding.clear.setOnClickListener(SelectionClickListener(this, 0))
        binding.ok.setOnClickListener(SelectionClickListener(this, 1))
        // Runs in the view's lifecycle scope, so it stops with the view and starts again with the
        // next one.
        viewLifecycleOwner.lifecycleScope.launch { collectDrillDownItems(this@YLValviLiaSearchMultipleSelectionFragment) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        selectionTracker = null
    }

    /** Hands the selected ids of the row to the filter screen and closes. */
    fun confirmSelection() {
        // Each entry of the tracker's a is cast to SearchDrillDownInfo.ListItem, where another
        // type throws, and is mapped to its itemId.
        val ids = selectionTracker?.a.orEmpty().map { (it as SearchDrillDownInfo.ListItem).itemId }
        // An empty list is still sent, so confirming with nothing selected hands the view model
        // the section with no ids.
        viewModel.setSelectedParam(info.section, ids)
        close()
    }

    fun close() {
        // The filter screen added this fragment to its child back stack, so popping it shows the
        // filter screen again.
        parentFragmentManager.popBackStack()
    }

    /** The row under a touch point. */
    class MultipleSelectionDetailsLookup {
        /** No row there. */
        object EmptyItem : p_2() {
            override fun getPosition(): Int = RecyclerView.NO_POSITION
            override fun getSelectionKey(): Any? = null
        }
    }

    object MultipleSelectionViewHolder {
        /** The position and entry of a row's holder. */
        @JvmStatic
        fun getItemDetails(holder: SelectionViewHolder): p_2 = object : p_2() {
            // Before the holder is bound this is NO_POSITION (-1), and getOrNull(-1) below then
            // gives a null key instead of throwing.
            override fun getPosition(): Int = holder.bindingAdapterPosition
            // The key is the adapter's item at that position; another adapter type or an
            // out-of-range index gives null.
            override fun getSelectionKey(): Any? = (holder.bindingAdapter as? MultipleSelectionAdapter)?.items?.getOrNull(getPosition())
        }
    }

    companion object {
        const val TAG = "YLValviLiaSearchMultipleSelectionFragment"
        private const val BUNDLE_KEY_INFO = "BUNDLE_KEY_INFO"

        fun newInstance(info: SearchMultipleSelectionInfo): YLValviLiaSearchMultipleSelectionFragment =
            YLValviLiaSearchMultipleSelectionFragment().apply { arguments = bundleOf(BUNDLE_KEY_INFO to info) }

        @JvmStatic
        fun `_access$getInfo`(fragment: YLValviLiaSearchMultipleSelectionFragment) = fragment.info

        @JvmStatic
        fun `access$isSelected$p`(fragment: YLValviLiaSearchMultipleSelectionFragment) = fragment.isSelected

        @JvmStatic
        fun `access$getSelectionTracker$p`(fragment: YLValviLiaSearchMultipleSelectionFragment): B3.B_2? = fragment.selectionTracker
    }
}
