/*
 * Fetches the book list from the given URL through the service, unchanged.
 */
package li.yapp.sdk.features.ebook.data.datasource

import li.yapp.sdk.features.ebook.data.api.YLBookJSON
import li.yapp.sdk.model.api.YLService

/**
 * 本の一覧を取得するデータソース.
 */
class BookRemoteDataSource(private val service: YLService) {
    suspend fun getBookList(url: String): YLBookJSON = service.requestBookList(url)
}
