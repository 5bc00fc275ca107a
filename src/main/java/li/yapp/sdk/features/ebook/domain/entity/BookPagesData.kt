package li.yapp.sdk.features.ebook.domain.entity

import android.util.Size

/**
 * リーダーが表示する本: ページ画像の列 (BookImageListPagesData) か PDF (BookPdfPagesData).
 */
sealed class BookPagesData {
    abstract val id: String
    abstract val name: String
    abstract val bindingDirection: BindingDirection
    abstract val pagingType: PagingType
    abstract val scrollDirection: ScrollDirection

    /** Number of pages. */
    abstract val pageCount: Int

    /** Same as pageCount. */
    val pageSize: Int get() = pageCount
}

/**
 * The page the reader opens on, 0-based.
 */
data class FirstRead(val pageNumber: Int = 0)

/**
 * 画像の列で表される本.
 */
data class BookImageListPagesData(
    override val id: String,
    override val name: String,
    override val bindingDirection: BindingDirection,
    val buyButtonLabel: String,
    val buyUrl: String?,
    override val pagingType: PagingType,
    override val scrollDirection: ScrollDirection,
    val isAgeRestricted: Boolean,
    val utmParam: String,
    val isTrial: Boolean,
    val isContinuityBookContainer: Boolean,
    val playBooksLinkInvalid: Boolean,
    val playBooksLinkUrl: String?,
    val pages: List<PageData>,
    val firstRead: FirstRead = FirstRead(),
) : BookPagesData() {
    /** The pages (the reader's name for them). */
    val pageData: List<PageData> get() = pages

    override val pageCount: Int get() = pages.size

    /** One page image and its size in pixels. */
    data class PageData(val imageUrl: String, val width: Int, val height: Int)
}

/**
 * PDFで表される本. Its pages are numbered from 1 (firstRead too); the pager counts from 0.
 */
data class BookPdfPagesData(
    override val id: String,
    override val name: String,
    override val bindingDirection: BindingDirection,
    override val pagingType: PagingType,
    override val scrollDirection: ScrollDirection,
    val pageData: PdfPages,
    val firstRead: Int = 1,
) : BookPagesData() {
    override val pageCount: Int get() = pageData.pageCount

    /** The pager index of this page number, kept within the book. */
    fun getIndexByPage(page: Int): Int = (page - 1).coerceIn(0, maxOf(pageCount - 1, 0))

    /** The page number at this pager index. */
    fun getPageByIndex(index: Int): Int = index + 1

    /** Size in points of the page at this pager index; 1 x 1 when that page can't be opened. */
    fun getPageSize(index: Int): Size = pageData.getPage(index)?.size ?: Size(1, 1)
}
