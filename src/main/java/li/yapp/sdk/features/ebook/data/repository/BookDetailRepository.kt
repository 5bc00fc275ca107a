/*
 * Passes book detail requests straight to the remote data source; this layer adds no caching or
 * mapping.
 */
package li.yapp.sdk.features.ebook.data.repository

import li.yapp.sdk.features.ebook.data.api.YLBookDetailJSON
import li.yapp.sdk.features.ebook.data.datasource.BookDetailRemoteDataSource

class BookDetailRepository(private val remoteDataSource: BookDetailRemoteDataSource) {
    suspend fun getBookDetail(name: String, id: String): YLBookDetailJSON = remoteDataSource.getBookDetail(name, id)
}
