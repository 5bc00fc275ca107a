/*
 * Shows YLPhotoDetailCell lists in a ListAdapter diffed by DIFF, one cell_photo_grid image per
 * photo loaded with Glide. Each holder keeps the click callback and, on bind, installs a
 * ClickHandler built from the holder, the bound position and the cell. Callers change the grid
 * only through submitList.
 */
package li.yapp.sdk.features.photo.presentation.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import li.yapp.sdk.R
import li.yapp.sdk.features.photo.domain.entity.YLPhotoDetailCell
import solteren.ClickHandler

/**
 * The photos of an album as a grid of images; a tap hands the photo and its position to
 * [onItemClick].
 */
class GridPhotoAdapter(private val onItemClick: (YLPhotoDetailCell, Int) -> Unit) :
    ListAdapter<YLPhotoDetailCell, GridPhotoAdapter.ViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.cell_photo_grid, parent, false), onItemClick)

    /**
     * The position given to bind is the adapter position at bind time, and the listener keeps that
     * value.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position), position)

    class ViewHolder(view: View, @JvmField val onItemClick: (YLPhotoDetailCell, Int) -> Unit) : RecyclerView.ViewHolder(view) {
        private val image: ImageView = view.requireViewById(R.id.photo_image)

        fun bind(cell: YLPhotoDetailCell, position: Int) {
            Glide.with(image).load(cell.imageUrl).into(image)
            // A new listener is installed on each bind, which replaces the one from the holder's
            // previous item.
            itemView.setOnClickListener(ClickHandler(this, position, cell, 1))
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<YLPhotoDetailCell>() {
            // The same id means the same photo; contents are compared with equals, so only changed
            // photos are rebound.
            override fun areItemsTheSame(oldItem: YLPhotoDetailCell, newItem: YLPhotoDetailCell) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: YLPhotoDetailCell, newItem: YLPhotoDetailCell) = oldItem == newItem
        }
    }
}
