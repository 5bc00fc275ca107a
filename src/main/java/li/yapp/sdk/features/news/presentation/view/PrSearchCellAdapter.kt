package li.yapp.sdk.features.news.presentation.view

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.atom.compose.CellClickListener
import li.yapp.sdk.features.news.domain.entity.YLPrSearchCell
import li.yapp.sdk.model.gson.YLLink

/**
 * The rows of the article search: a history word or an article's title. A tap hands the row's
 * image URL, title and link to onCellClick.
 */
class PrSearchCellAdapter : ListAdapter<YLPrSearchCell, PrSearchCellAdapter.ViewHolder>(DIFF) {
    @JvmField
    var onCellClick: (String, String, YLLink) -> Unit = { _, _, _ -> }

    class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val text = TextView(parent.context)
        text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val padding = (16 * parent.resources.displayMetrics.density).toInt()
        text.setPadding(padding, padding, padding, padding)
        return ViewHolder(text)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val cell = getItem(position)
        holder.text.text = cell.title
        holder.text.setOnClickListener(CellClickListener(this, cell, 0))
    }

    public override fun getItem(position: Int): YLPrSearchCell = super.getItem(position)

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<YLPrSearchCell>() {
            override fun areItemsTheSame(oldItem: YLPrSearchCell, newItem: YLPrSearchCell): Boolean =
                oldItem.cellType == newItem.cellType && oldItem.title == newItem.title && oldItem.link.href == newItem.link.href

            override fun areContentsTheSame(oldItem: YLPrSearchCell, newItem: YLPrSearchCell): Boolean = oldItem == newItem
        }
    }
}
