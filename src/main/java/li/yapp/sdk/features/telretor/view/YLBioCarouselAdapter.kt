/*
 * Feeds a carousel's horizontal list. When isLoop is set and there are cells, getItemCount reports
 * Int.MAX_VALUE, and cellAt maps each position back onto the cells. Without looping, positions are
 * the cells themselves. Each bound item is sized to its widthFraction of the attached list's width
 * and is given the carousel's verticalAlignment.
 */
package li.yapp.sdk.features.telretor.view

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.features.telretor.data.YLBioCell

/**
 * The cells of a carousel, each as wide as its widthFraction of the carousel and aligned by
 * verticalAlignment. A looping carousel repeats its cells without end.
 */
class YLBioCarouselAdapter(
    private val context: Context,
    private val exoPlayerInstancePool: ExoPlayerInstancePool,
    val isLoop: Boolean,
    private val verticalAlignment: Int,
) : ListAdapter<YLBioCell, YLBioViewHolder>(DIFF) {
    private var recyclerView: RecyclerView? = null

    /** The number of distinct cells (a looping carousel repeats them). */
    val realItemCount: Int
        get() = currentList.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun getItemCount(): Int {
        val count = realItemCount
        // The count > 0 check keeps an empty looping carousel at zero items, so cellAt is never
        // reached with a modulo by zero.
        return if (isLoop && count > 0) Int.MAX_VALUE else count
    }

    /**
     * With 3 cells, position 7 shows cell 7 % 3 = 1.
     */
    private fun cellAt(position: Int): YLBioCell = currentList[position % realItemCount]

    override fun getItemViewType(position: Int): Int = cellAt(position).getItemViewType()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YLBioViewHolder =
        YLBioViewHolder(context, viewType, exoPlayerInstancePool)

    override fun onBindViewHolder(holder: YLBioViewHolder, position: Int) {
        val cell = cellAt(position)
        // Before the list is attached the width falls back to 0, so the item gets zero width.
        // Example: a cell of 0.8 in a 1000 px list is 800 px wide.
        val width = recyclerView?.width ?: 0
        holder.itemView.layoutParams =
            RecyclerView.LayoutParams((cell.widthFraction * width).toInt(), ViewGroup.LayoutParams.MATCH_PARENT)
        holder.setData(cell, verticalAlignment)
    }

    override fun onViewRecycled(holder: YLBioViewHolder) {
        super.onViewRecycled(holder)
        holder.onRecycled()
    }

    companion object {
        private val DIFF =
            object : DiffUtil.ItemCallback<YLBioCell>() {
                // Identity comparison, as in YLBioAdapter: equal but newly made cells count as
                // different items.
                override fun areItemsTheSame(oldItem: YLBioCell, newItem: YLBioCell): Boolean = oldItem === newItem

                override fun areContentsTheSame(oldItem: YLBioCell, newItem: YLBioCell): Boolean = oldItem == newItem
            }
    }
}
