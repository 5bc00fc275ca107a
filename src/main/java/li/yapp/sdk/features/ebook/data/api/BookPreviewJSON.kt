package li.yapp.sdk.features.ebook.data.api

import com.google.gson.annotations.SerializedName

/**
 * 本のプレビュー (GET the book's url): the book and either its page images or its PDF file.
 */
data class BookPreviewJSON(
    @SerializedName("id") val id: String? = null,
    @SerializedName("title") val title: String? = null,
    /** "left" or "right". */
    @SerializedName("binding_direction") val bindingDirection: String? = null,
    /** "thumbnails" or "slider". */
    @SerializedName("paging_type") val pagingType: String? = null,
    /** "horizontal" or "vertical". */
    @SerializedName("scroll_direction") val scrollDirection: String? = null,
    @SerializedName("buy_button_label") val buyButtonLabel: String? = null,
    @SerializedName("buy_url") val buyUrl: String? = null,
    @SerializedName("is_age_restricted") val isAgeRestricted: Boolean = false,
    @SerializedName("utm_param") val utmParam: String? = null,
    @SerializedName("is_trial") val isTrial: Boolean = false,
    @SerializedName("is_continuity_book_container") val isContinuityBookContainer: Boolean = false,
    @SerializedName("play_books_link_invalid") val playBooksLinkInvalid: Boolean = false,
    @SerializedName("play_books_link_url") val playBooksLinkUrl: String? = null,
    /** The PDF of the book; when absent the book is its page images. */
    @SerializedName("pdf_url") val pdfUrl: String? = null,
    /** The page to open on, from 1. */
    @SerializedName("first_read_page") val firstReadPage: Int = 1,
    @SerializedName("pages") val pages: List<Page>? = null,
) {
    data class Page(
        @SerializedName("image_url") val imageUrl: String? = null,
        @SerializedName("width") val width: Int = 0,
        @SerializedName("height") val height: Int = 0,
    )
}
