package li.yapp.sdk.model.gson.fragmented

import android.content.Context
import android.graphics.Color
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLEntry

/**
 * The feed of a bio (TelreTor) page.
 */
class YLBioJSON {
    var feed: Feed = Feed()

    /**
     * A bio page: its id, title, analytics event and entries (one cell each).
     */
    class Feed {
        var id: String = ""
        var title: String = ""
        var analytics: YLAnalyticsEvent? = null
        var entry: List<Entry> = emptyList()
    }

    /**
     * One cell of a bio page; appearance holds its colours as written in the feed. type names its
     * kind ("divided", "pr_divided", "search_bar", "carousel", "like"; any other is an image cell),
     * summary its text, entry a carousel's cells, likeCount a like cell's count and autoScroll a
     * carousel's seconds between turns (0: none).
     */
    class Entry : YLEntry() {
        var appearance: Appearance? = null
        var type: String = ""
        var summary: String = ""
        var entry: List<Entry> = emptyList()
        var likeCount: Int = 0
        var autoScroll: Long = 0

        /**
         * The cell's appearance with its colours read; a missing or unreadable colour is white.
         */
        fun getCategoryAppearance(context: Context): CategoryAppearance =
            CategoryAppearance(backgroundColor = parseColor(appearance?.backgroundColor, Color.WHITE))

        private fun parseColor(text: String?, default: Int): Int =
            try {
                if (text.isNullOrEmpty()) default else Color.parseColor(text)
            } catch (e: IllegalArgumentException) {
                default
            }
    }

    /** The colours of a cell as written in the feed ("#RRGGBB" or "#AARRGGBB"). */
    class Appearance {
        var backgroundColor: String? = null
    }

    /** The colours of a cell, read. */
    data class CategoryAppearance(val backgroundColor: Int)
}
