/*
 * Shows videos in a RecyclerView: the adapter inflates one cell_video row per content and binds
 * it, and every row hands its tapped content to the onVideoClick the adapter was given.
 */
package app.video

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import li.yapp.sdk.R
import li.yapp.sdk.features.video.domain.entry.YLVideoContent

/**
 * A row of the video list: thumbnail and title; a tap hands the video to onVideoClick.
 */
class VideoListHolder(view: View, val onVideoClick: (YLVideoContent) -> Unit) : RecyclerView.ViewHolder(view) {
    /**
     * The !! makes a layout lacking these ids fail when the holder is built, not later in bind.
     */
    private val thumbnail: ImageView = view.findViewById<ImageView>(R.id.video_thumbnail)!!
    private val title: TextView = view.findViewById<TextView>(R.id.video_title)!!

    fun bind(content: YLVideoContent) {
        title.text = content.title
        // An empty thumbnailUrl becomes null, so the loader gets no URL at all rather than an
        // empty string.
        thumbnail.load(content.thumbnailUrl.ifEmpty { null })
        // The listener is set again on each bind, so a recycled row reports the content it now
        // shows.
        itemView.setOnClickListener { onVideoClick.invoke(content) }
    }
}

/** The video list's rows. */
class VideoListAdapter(private val onVideoClick: (YLVideoContent) -> Unit) : RecyclerView.Adapter<VideoListHolder>() {
    /**
     * Assigning a list replaces it whole and redraws every row; nothing is diffed, so a single
     * change still rebinds all rows.
     */
    var contents: List<YLVideoContent> = emptyList()
        set(value) {
            field = value
            @Suppress("NotifyDataSetChanged")
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoListHolder =
        VideoListHolder(LayoutInflater.from(parent.context).inflate(R.layout.cell_video, parent, false), onVideoClick)

    override fun getItemCount(): Int = contents.size

    override fun onBindViewHolder(holder: VideoListHolder, position: Int) = holder.bind(contents[position])
}
