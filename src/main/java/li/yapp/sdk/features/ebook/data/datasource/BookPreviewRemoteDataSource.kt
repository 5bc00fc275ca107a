/*
 * Fetches a book preview from the given URL, which is passed to the service unchanged.
 */
package li.yapp.sdk.features.ebook.data.datasource

import li.yapp.sdk.features.ebook.data.api.BookPreviewJSON
import li.yapp.sdk.model.api.YLService

/**
 * 本のプレビューを取得するデータソース.
 */
class BookPreviewRemoteDataSource(private val service: YLService) {
    suspend fun getBookPreview(url: String): BookPreviewJSON = service.requestBookPreview(url)
}
