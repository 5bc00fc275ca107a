/*
 * Turns lists of YLPrSearchCell into RecyclerView rows. The cell type's ordinal is the view type,
 * which picks the binding in onCreateViewHolder and the branch in onBindViewHolder. ListAdapter
 * diffs each new list against the old one with DIFF. getItem is public so the activity's swipe
 * callback can look up the swiped cell.
 */
package li.yapp.sdk.features.news.presentation.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.atom.compose.CellClickListener
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import li.yapp.sdk.databinding.CellPrHistoryBinding
import li.yapp.sdk.databinding.CellPrSearchBinding
import li.yapp.sdk.features.news.domain.entity.YLPrSearchCell
import li.yapp.sdk.model.gson.YLLink

/**
 * The rows of the article search: a history word (cell_pr_history) or an article found, with its
 * image (cell_pr_search). A tap hands the row's image URL, title and link to onCellClick.
 */
class PrSearchCellAdapter : ListAdapter<YLPrSearchCell, PrSearchCellAdapter.ViewHolder>(DIFF) {
    @JvmField
    var onCellClick: (String, String, YLLink) -> Unit = { _, _, _ -> }

    class ViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * HISTORY gives view type 0 and RESULT gives 1, following the enum order.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).cellType.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than HISTORY gets the search-result layout.
        return ViewHolder(
            if (viewType == YLPrSearchCell.CellType.HISTORY.ordinal) CellPrHistoryBinding.inflate(inflater, parent, false)
            else CellPrSearchBinding.inflate(inflater, parent, false),
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val cell = getItem(position)
        when (val binding = holder.binding) {
            is CellPrHistoryBinding -> binding.title.text = cell.title
            is CellPrSearchBinding -> {
                binding.title.text = cell.title
                // An empty image address is not loaded.
                if (cell.imageUrl.isNotEmpty()) Glide.with(binding.image).load(cell.imageUrl).into(binding.image)
                else {
                    // Clears a recycled row's earlier request and image so that an article without
                    // an image shows none.
                    Glide.with(binding.image).clear(binding.image)
                    binding.image.setImageDrawable(null)
                }
            }
        }
        // Set on every bind, so a recycled row gets a listener for its current cell.
        holder.itemView.setOnClickListener(CellClickListener(this, cell, cell.cellType.ordinal))
    }

    /**
     * Widened to public so that code outside the adapter can read cells by position.
     */
    public override fun getItem(position: Int): YLPrSearchCell = super.getItem(position)

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<YLPrSearchCell>() {
            // Rows match when type, title and link address match. A history "shoes" and a result
            // "shoes" are different items.
            override fun areItemsTheSame(oldItem: YLPrSearchCell, newItem: YLPrSearchCell): Boolean =
                oldItem.cellType == newItem.cellType && oldItem.title == newItem.title && oldItem.link.href == newItem.link.href

            // Data class equality over all four fields decides whether a matched row needs
            // rebinding.
            override fun areContentsTheSame(oldItem: YLPrSearchCell, newItem: YLPrSearchCell): Boolean = oldItem == newItem
        }
    }
}
