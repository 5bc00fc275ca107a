/*
 * Lays out a bio page's cells in a flexbox RecyclerView. Each cell supplies its own view type, so
 * onCreateViewHolder builds a YLBioViewHolder for that type with the shared ExoPlayer pool. The
 * adapter remembers the RecyclerView it is attached to, hands it to every holder it binds, and
 * uses it in updateLikeCell to find the row that shows a cell. Recycled holders are told through
 * onRecycled.
 */
package li.yapp.sdk.features.telretor.view

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.features.telretor.data.YLBioCell
import li.yapp.sdk.features.telretor.data.YLBioLikeCell

/**
 * The cells of a bio page in a flexbox list: each cell takes its widthFraction of a row, and its
 * layout (view type) is the cell's own.
 */
class YLBioAdapter(
    private val context: Context,
    private val exoPlayerInstancePool: ExoPlayerInstancePool,
) : ListAdapter<YLBioCell, YLBioViewHolder>(DIFF) {
    /**
     * Non-null only between attach and detach. While it is null, updateLikeCell finds no row and
     * does nothing.
     */
    private var recyclerView: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    override fun getItemViewType(position: Int): Int = getItem(position).getItemViewType()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YLBioViewHolder =
        YLBioViewHolder(context, viewType, exoPlayerInstancePool)

    /**
     * Layout params are rebuilt on every bind because a recycled holder may have shown a cell of a
     * different width.
     */
    override fun onBindViewHolder(holder: YLBioViewHolder, position: Int) {
        val cell = getItem(position)
        holder.recyclerView = recyclerView
        holder.itemView.layoutParams =
            FlexboxLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                // flexBasisPercent takes a fraction of the row, so two cells of 0.5 share one row
                // and a cell of 1.0 fills it.
                flexBasisPercent = cell.widthFraction
            }
        holder.setData(cell, Gravity.TOP)
    }

    /** Shows a like cell's count again in its row. */
    fun updateLikeCell(cell: YLBioLikeCell) {
        (recyclerView?.findViewHolderForAdapterPosition(currentList.indexOf(cell)) as? YLBioViewHolder)?.updateLikeCellText(cell)
    }

    override fun onViewRecycled(holder: YLBioViewHolder) {
        super.onViewRecycled(holder)
        holder.onRecycled()
    }

    companion object {
        private val DIFF =
            object : DiffUtil.ItemCallback<YLBioCell>() {
                // Cells match only when they are the same object. A newly parsed list of equal
                // cells is therefore diffed as removals and insertions. Equality only decides
                // whether a kept cell is rebound.
                override fun areItemsTheSame(oldItem: YLBioCell, newItem: YLBioCell): Boolean = oldItem === newItem

                override fun areContentsTheSame(oldItem: YLBioCell, newItem: YLBioCell): Boolean = oldItem == newItem
            }
    }
}
