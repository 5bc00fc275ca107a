package li.yapp.sdk.features.animationlayout.data.api

import android.content.Context
import li.yapp.sdk.model.gson.YLCommonEntry

/**
 * The home tab's feed (GET api/v1.1/tab/home/<tabBarId>): the entries the animated home layouts
 * show, and which layout shows them.
 */
class YLHomeJSON {
    @JvmField
    var feed: Feed = Feed()

    class Feed {
        @JvmField
        var title: String = ""

        /** horizontal, vertical, circle_fade, mosaic or flip. */
        @JvmField
        var layout: String = ""

        @JvmField
        var entry: List<Entry> = emptyList()
    }

    /** An entry of the feed; its first link is where a tap on it leads. */
    class Entry : YLCommonEntry() {
        /** The address of the entry's image, empty when it has none. */
        val contentImageUrl: String
            get() = content?.src ?: ""

        /**
         * The size the image is loaded at: the screen's width and height in pixels; null when the
         * entry has no image.
         */
        fun getContentImageSize(context: Context): Pair<Int, Int>? {
            if (contentImageUrl.isEmpty()) return null
            val metrics = context.resources.displayMetrics
            return metrics.widthPixels to metrics.heightPixels
        }
    }
}
