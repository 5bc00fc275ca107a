/*
 * Lists the tab's book series in a plain ListView and opens a detail fragment for the series
 * tapped. The view model is loaded with the tab link's href. While the view is at least started,
 * its series, error and selectedSeries flows are collected: they refill the adapter, show a reload
 * snackbar, and replace this fragment with YLBookDetailFragment. A tap only tells the view model
 * the position; navigation happens when selectedSeries emits.
 */
package li.yapp.sdk.features.ebook.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesCell
import li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookViewModel
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLLink

/**
 * 電子書籍タブ: the list of book series of the tab's address; a series picked opens its detail.
 */
@AndroidEntryPoint
class YLBookFragment : Hilt_YLBookFragment() {
    val viewModel: YLBookViewModel by viewModels()

    @JvmField
    var seriesAdapter: ArrayAdapter<YLBookSeriesCell>? = null

    /**
     * Empty when there is no tab entry or it has no link.
     */
    private val url: String
        get() = tabbarEntry?.link?.firstOrNull()?.href.orEmpty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A new adapter is made for each view and kept in seriesAdapter, so the series collector
        // started later in onViewCreated can refill it.
        val adapter = ArrayAdapter<YLBookSeriesCell>(inflater.context, android.R.layout.simple_list_item_1)
        seriesAdapter = adapter
        return ListView(inflater.context).apply {
            this.adapter = adapter
            setOnItemClickListener { _, _, position, _ ->
                if (adapter.getItem(position) != null) viewModel.selectBook(position)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // The three collectors stop when the view stops and start again on start, so each may
            // receive its flow's current value again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.series.collect { data ->
                        seriesAdapter?.run {
                            // Clearing first keeps a repeated emission from doubling the rows; a
                            // null series leaves the list empty.
                            clear()
                            addAll(data?.cells.orEmpty())
                        }
                    }
                }
                launch { viewModel.error.collect { error -> error?.let { showReloadDataErrorSnackbar(it) } } }
                launch { viewModel.selectedSeries.collect { openDetail(it) } }
            }
        }
        // Loads only while the view model holds no series, so a view rebuilt over a surviving view
        // model keeps what it already has.
        if (viewModel.series.value == null) reloadData()
    }

    override fun reloadData() {
        viewModel.loadData(url)
    }

    private fun openDetail(cell: YLBookSeriesCell) {
        // Uses the id of the view's parent container, and does nothing when the view is not
        // attached to one.
        val container = (view?.parent as? ViewGroup)?.id ?: return
        val entry = YLCommonEntry.makeFakeEntry(YLLink().apply { href = cell.href }).apply { title = cell.title }
        // The series' href and title are passed as a JSON-encoded YLCommonEntry under the argument
        // key "entry".
        val detail = YLBookDetailFragment().apply { arguments = bundleOf("entry" to Gson().toJson(entry)) }
        // replace together with addToBackStack lets the back button return to the series list.
        parentFragmentManager.beginTransaction()
            .replace(container, detail)
            .addToBackStack(null)
            .commit()
    }

    companion object {
        const val TAG = "YLBookFragment"
    }
}
