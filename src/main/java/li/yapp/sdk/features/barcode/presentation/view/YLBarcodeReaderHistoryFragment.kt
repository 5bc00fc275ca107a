/*
 * Shows a list of past barcode reads and opens a row's URL when it is tapped. newInstance stores a
 * completion string in the arguments. onActivityCreated then gives the view model this fragment as
 * its CallBack, wires the adapter and LiveData observers, and asks the view model to reload with
 * that string. The view model's cells and visibility values drive the list and the empty message.
 * Through the CallBack methods, the view model can pop this screen or close the reader activity
 * with a URL.
 */
package li.yapp.sdk.features.barcode.presentation.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.databinding.CellBarcodeReaderHistoryBinding
import li.yapp.sdk.databinding.FragmentBarcodeReaderHistoryBinding
import li.yapp.sdk.features.barcode.domain.entity.YLBarcodeReaderHistoryCell
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel

@AndroidEntryPoint
class YLBarcodeReaderHistoryFragment: Hilt_YLBarcodeReaderHistoryFragment(), YLBarcodeReaderHistoryViewModel.CallBack {

    companion object {
        const val TAG = "YLBarcodeReaderHistoryFragment"
        const val EX_BARCODE_COMPLETION = "EX_BARCODE_COMPLETION"

        /**
         * The completion string goes into the arguments Bundle, which survives fragment
         * recreation, and onActivityCreated reads it back for reloadData.
         */
        fun newInstance(completion: String) =
            YLBarcodeReaderHistoryFragment().apply {
                arguments = Bundle().apply {
                    putString(EX_BARCODE_COMPLETION, completion)
                }
            }
    }

    private lateinit var binding: FragmentBarcodeReaderHistoryBinding

    private val viewModel by viewModels<YLBarcodeReaderHistoryViewModel>()

    /**
     * Built once per fragment instance, so a recreated view reuses the same adapter and list,
     * which the cells observer refills.
     */
    private val historyAdapter = MyHistoryAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBarcodeReaderHistoryBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun popBackStack() {
        LogInstrumentation.d(TAG, "[popBackStack]")

        // Pops the latest transaction of the manager holding this fragment; if the fragment is
        // detached the manager is null and nothing happens.
        fragmentManager?.popBackStack()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observers are registered before reloadData so that values the view model emits are
        // already routed to the views.
        context?.run {
            viewModel.setCallBack(this@YLBarcodeReaderHistoryFragment)

            binding.historyList.adapter = historyAdapter
            binding.historyList.layoutManager = LinearLayoutManager(activity)
            binding.backButton.setOnClickListener { popBackStack() }

            viewModel.historyListVisibility.observe(viewLifecycleOwner, { visibility ->
                binding.historyList.visibility = visibility
            })
            viewModel.emptyMessageVisibility.observe(viewLifecycleOwner, { visibility ->
                binding.emptyMessage.visibility = visibility
            })
            // Replaces the whole list rather than merging, so 3 old cells followed by 2 new ones
            // leave exactly 2 rows.
            viewModel.cells.observe(viewLifecycleOwner, {
                historyAdapter.getItems().clear()
                historyAdapter.getItems().addAll(it)
                historyAdapter.notifyDataSetChanged()
            })

            // With no completion argument no reload is requested and the views show whatever the
            // LiveData already holds.
            arguments?.getString(EX_BARCODE_COMPLETION)?.run {
                viewModel.reloadData(this)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        AnalyticsManager.sendScreenTrackingForCodeReaderHistory(activity as Activity)
    }

    override fun finishActivity(url: String) {
        // Only a YLBarcodeReaderActivity host receives the URL; under any other host the call has
        // no effect.
        if (activity is YLBarcodeReaderActivity) {
            val reader = activity as YLBarcodeReaderActivity
            reader.finishActivity(url)
        }
    }

    class MyHistoryAdapter: RecyclerView.Adapter<MyHistoryAdapter.ViewHolder>()  {

        /**
         * Filled from the fragment through getItems, so every change must be followed by a notify
         * call before the rows update.
         */
        private val items: ArrayList<YLBarcodeReaderHistoryCell> = arrayListOf()

        inner class ViewHolder(val binding: CellBarcodeReaderHistoryBinding): RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = CellBarcodeReaderHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.binding.cellBarcodeReaderHistoryTitle.text  = items[position].url
            // Reads the item for the position captured at bind time when the row is tapped; a cell
            // whose url is null does nothing on tap.
            holder.binding.cellBarcodeReaderHistory.setOnClickListener {
                val currentEntity = items[position]
                if (currentEntity.url != null) it.context.startActivity(YLSDKDeepLinkUtil.createLandingIntent(currentEntity.url!!))
            }
        }

        /**
         * Returns the adapter's own list, not a copy, so callers mutate the rows directly.
         */
        fun getItems(): ArrayList<YLBarcodeReaderHistoryCell> {
            return items
        }
    }
}
