/*
 * Fetches a book's detail from the ebook tab path built from name, and sends id as null when it is
 * empty.
 */
package li.yapp.sdk.features.ebook.data.datasource

import li.yapp.sdk.features.ebook.data.api.YLBookDetailJSON
import li.yapp.sdk.model.api.YLService

/**
 * 本の詳細を取得するデータソース.
 */
class BookDetailRemoteDataSource(private val service: YLService) {
    suspend fun getBookDetail(name: String, id: String): YLBookDetailJSON =
        service.requestBookDetail("api/v1.1/tab/ebook/$name", id.ifEmpty { null })
}
