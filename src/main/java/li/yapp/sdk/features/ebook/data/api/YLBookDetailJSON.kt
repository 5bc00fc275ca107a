package li.yapp.sdk.features.ebook.data.api

import com.google.gson.annotations.SerializedName
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLLink

/**
 * 本の詳細 (GET api/v1.1/tab/ebook/<name>?id=<id>): the book and its volumes (entries).
 */
data class YLBookDetailJSON(
    @SerializedName("feed") val feed: Feed = Feed(),
) {
    data class Feed(
        @SerializedName("title") val title: String = "",
        @SerializedName("summary") val summary: String = "",
        @SerializedName("image_url") val imageUrl: String = "",
        @SerializedName("entry") val entry: List<Entry> = emptyList(),
    )

    /**
     * One volume: its links are the preview the reader opens (rel "preview") and the purchase
     * page (rel "purchase").
     */
    class Entry : YLEntry() {
        @JvmField
        var summary: String = ""

        @JvmField
        @SerializedName("image_url")
        var imageUrl: String = ""

        /** The link of this rel, if any. */
        fun link(rel: String): YLLink? = link.firstOrNull { it.rel == rel }
    }
}
