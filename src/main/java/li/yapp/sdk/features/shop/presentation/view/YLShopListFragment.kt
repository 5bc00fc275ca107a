/*
 * Searches the shop cells shown on the map. It seeds YLShopListViewModel with the map view model's
 * current cells, sends each edit of the search text to search, and renders the resulting cells
 * with ShopListAdapter. The fragment may sit inside a dialog fragment whose parent is the map, or
 * directly inside the map, and mapFragment checks both. A row tap selects that shop on the map. A
 * true value on the view model's isClosed dismisses the enclosing dialog.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.shop.callbacks.DesignConfigLauncher
import app.shop.callbacks.ListCellDesignConfigLauncher
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import li.yapp.sdk.databinding.CellShopBinding
import li.yapp.sdk.databinding.FragmentShopListBinding
import li.yapp.sdk.features.shop.domain.entity.ShopListCellDesignSettings
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopDetailCardViewModel
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopListViewModel

/**
 * 店舗検索: a search bar over the map's shops; a tap selects the shop on the map and closes the
 * search dialog, as does cancel.
 */
@AndroidEntryPoint
class YLShopListFragment : Hilt_YLShopListFragment() {
    /**
     * Owned by this fragment and created through the default factory, which the base class wraps
     * for Hilt.
     */
    val viewModel: YLShopListViewModel by viewModels()

    @JvmField
    var binding: FragmentShopListBinding? = null

    @JvmField
    val adapter = ShopListAdapter { cell -> onShopClick(cell) }

    /**
     * Checks the dialog case first: the parent is a DialogFragment whose own parent is the map.
     * Otherwise the parent itself must be the map. When neither holds, the value is null, and
     * seeding and selection are skipped.
     */
    private val mapFragment: YLShopMapFragment?
        get() = (parentFragment as? DialogFragment)?.parentFragment as? YLShopMapFragment
            ?: parentFragment as? YLShopMapFragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentShopListBinding.inflate(inflater, container, false)
        binding.list.layoutManager = LinearLayoutManager(inflater.context)
        binding.list.adapter = adapter
        binding.cancelButton.setOnClickListener { viewModel.onCancelClick() }
        // Only afterTextChanged acts. Every edit, clearing included, runs a search with the full
        // current text.
        binding.searchBarText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // A null Editable is searched as an empty string.
            override fun afterTextChanged(s: Editable?) = viewModel.search(s?.toString() ?: "")
        })
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Copies the map's current cell value once. This fragment does not observe later changes
        // to the map's list. The copy is skipped if the map or its value is missing.
        mapFragment?.viewModel?.cells?.value?.let { viewModel.setCells(it) }
        viewLifecycleOwner.lifecycleScope.launch { DesignConfigLauncher(this@YLShopListFragment).launch() }
        viewLifecycleOwner.lifecycleScope.launch { ListCellDesignConfigLauncher(this@YLShopListFragment).launch() }
        // Both collectors run only while the view is at least STARTED and restart on each start.
        // Adapter updates and close requests are therefore not handled while the view is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.cells.collect { adapter.submit(it) } }
                // Only true closes. A false value is ignored.
                launch { viewModel.isClosed.collect { if (it) close() } }
            }
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun onShopClick(cell: YLShopDetailData) {
        // The map selection happens even when no dialog encloses this fragment. In that case close
        // does nothing.
        mapFragment?.selectCell(cell.id, true)
        close()
    }

    /**
     * Dismisses only when the parent is a dialog fragment. Embedded directly in the map, this is a
     * no-op.
     */
    private fun close() {
        (parentFragment as? DialogFragment)?.dismiss()
    }

    /** Rows of the search result: name, address and distance. */
    class ShopListAdapter(private val onClick: (YLShopDetailData) -> Unit) :
        RecyclerView.Adapter<ShopListAdapter.ViewHolder>() {
        /**
         * While null, rows keep the layout's own colours. Once set, each bind applies its
         * background, title, subtitle and border colours.
         */
        @JvmField
        var cellDesignSettings: ShopListCellDesignSettings? = null
        private var cells: List<YLShopDetailData> = listOf()

        /**
         * Replaces the whole list and redraws every row, with no item-level diffing.
         */
        @SuppressLint("NotifyDataSetChanged")
        fun submit(cells: List<YLShopDetailData>) {
            this.cells = cells
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = cells.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(CellShopBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val cell = cells[position]
            val binding = holder.binding
            binding.name.text = cell.name
            binding.info.text = cell.address
            // A shop whose formatted distance is empty gets its distance block hidden instead of
            // an empty label.
            val distance = YLShopDetailCardViewModel.formatDistance(cell.distanceKM)
            binding.distance.text = distance
            binding.distanceContainer.visibility = if (distance.isEmpty()) View.GONE else View.VISIBLE
            // The favourite marker is shown only for shops flagged isFavorite. It is reset on
            // every bind, so recycled rows never keep a stale marker.
            binding.favoriteContainer.visibility = if (cell.isFavorite) View.VISIBLE else View.GONE
            cellDesignSettings?.let {
                binding.root.setBackgroundColor(it.backgroundColor)
                binding.name.setTextColor(it.titleColor)
                binding.info.setTextColor(it.subTitleColor)
                binding.distance.setTextColor(it.subTitleColor)
                binding.divider.setBackgroundColor(it.borderColor)
            }
            // The listener captures the cell bound here, so a tap reports the shop the row showed
            // at bind time.
            binding.root.setOnClickListener { onClick(cell) }
        }

        class ViewHolder(val binding: CellShopBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
