package li.yapp.sdk.features.ebook.data.api

import com.google.gson.annotations.SerializedName

/**
 * 本の一覧 (GET the tab's address): the book series and the books of each.
 */
data class YLBookJSON(
    @SerializedName("title") val title: String = "",
    @SerializedName("series") val series: List<Series> = emptyList(),
) {
    data class Series(
        @SerializedName("id") val id: String = "",
        @SerializedName("title") val title: String = "",
        @SerializedName("image_url") val imageUrl: String = "",
        /** The book detail's address (its last path segment and query "id" name the book). */
        @SerializedName("href") val href: String = "",
    )
}
