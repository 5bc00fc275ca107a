/*
 * Fetches a book preview through the remote data source and converts it into the image-list book
 * the reader shows. getBookPreview returns the raw JSON; toImageListPagesData takes that JSON and
 * uses the caller's id and name only where the preview lacks them.
 */
package li.yapp.sdk.features.ebook.data.repository

import li.yapp.sdk.features.ebook.data.api.BookPreviewJSON
import li.yapp.sdk.features.ebook.data.datasource.BookPreviewRemoteDataSource
import li.yapp.sdk.features.ebook.domain.entity.BindingDirection
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData
import li.yapp.sdk.features.ebook.domain.entity.FirstRead
import li.yapp.sdk.features.ebook.domain.entity.PagingType
import li.yapp.sdk.features.ebook.domain.entity.ScrollDirection

/**
 * リーダーが読む本のプレビュー.
 */
class BookReaderRepository(private val remoteDataSource: BookPreviewRemoteDataSource) {
    /**
     * Fetch errors are not caught here and reach the caller.
     */
    suspend fun getBookPreview(url: String): BookPreviewJSON = remoteDataSource.getBookPreview(url)

    /**
     * The image book of a preview: its pages with an image address, in order; the first page to
     * read counted from 0 and kept within the book.
     */
    fun toImageListPagesData(json: BookPreviewJSON, fallbackId: String, fallbackName: String): BookImageListPagesData {
        // Pages without an image address are dropped first, so page indices and the firstRead
        // clamp count only the kept pages; a missing page list gives no pages.
        val pages = json.pages.orEmpty()
            .filter { !it.imageUrl.isNullOrEmpty() }
            .map { BookImageListPagesData.PageData(it.imageUrl.orEmpty(), it.width, it.height) }
        // firstReadPage counts from 1: 1 gives index 0, 0 clamps to 0, and 50 in a 10-page book
        // clamps to 9; with no pages the range is 0..0.
        return BookImageListPagesData(
            id = json.id ?: fallbackId,
            name = json.title ?: fallbackName,
            bindingDirection = BindingDirection.from(json.bindingDirection),
            buyButtonLabel = json.buyButtonLabel.orEmpty(),
            buyUrl = json.buyUrl,
            pagingType = PagingType.from(json.pagingType),
            scrollDirection = ScrollDirection.from(json.scrollDirection),
            isAgeRestricted = json.isAgeRestricted,
            utmParam = json.utmParam.orEmpty(),
            isTrial = json.isTrial,
            isContinuityBookContainer = json.isContinuityBookContainer,
            playBooksLinkInvalid = json.playBooksLinkInvalid,
            playBooksLinkUrl = json.playBooksLinkUrl,
            pages = pages,
            firstRead = FirstRead((json.firstReadPage - 1).coerceIn(0, maxOf(pages.size - 1, 0))),
        )
    }
}
