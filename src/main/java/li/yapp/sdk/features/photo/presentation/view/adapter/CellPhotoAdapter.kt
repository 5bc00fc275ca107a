/*
 * Shows YLPhotoCell lists through a ListAdapter that diffs each submitted list with DIFF. Each row
 * inflates cell_photo, sets the title text and loads imageUrl into the image with Glide. The click
 * callback reaches every holder, which hands it the item it currently shows.
 */
package li.yapp.sdk.features.photo.presentation.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import li.yapp.sdk.R
import li.yapp.sdk.features.photo.domain.entity.YLPhotoCell

/**
 * The albums of the photo tab: cover image and title; a tap hands the album to [onPhotoClick].
 */
class CellPhotoAdapter(private val onPhotoClick: (YLPhotoCell) -> Unit) :
    ListAdapter<YLPhotoCell, CellPhotoAdapter.ViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.cell_photo, parent, false), onPhotoClick)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))

    class ViewHolder(view: View, val onPhotoClick: (YLPhotoCell) -> Unit) : RecyclerView.ViewHolder(view) {
        private val image: ImageView = view.requireViewById(R.id.photo_image)
        private val title: TextView = view.requireViewById(R.id.photo_title)

        // Every bind replaces the click listener, so a recycled holder reports the item it now
        // shows, not the one it showed before.
        fun bind(item: YLPhotoCell) {
            title.text = item.title
            Glide.with(image).load(item.imageUrl).into(image)
            itemView.setOnClickListener { onPhotoClick.invoke(item) }
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<YLPhotoCell>() {
            // Rows with the same id count as the same album, so they are moved or updated in
            // place. Only rows whose contents are not equal are rebound.
            override fun areItemsTheSame(oldItem: YLPhotoCell, newItem: YLPhotoCell) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: YLPhotoCell, newItem: YLPhotoCell) = oldItem == newItem
        }
    }
}
