/*
 * Loads a book list from the remote data source and maps each series to a cell, keeping the list's
 * order.
 */
package li.yapp.sdk.features.ebook.data.repository

import li.yapp.sdk.features.ebook.data.datasource.BookRemoteDataSource
import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesCell
import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesData

class YLBookRepository(private val remoteDataSource: BookRemoteDataSource) {
    /** The series of the list at url, in order. */
    suspend fun getBookSeries(url: String): YLBookSeriesData {
        val json = remoteDataSource.getBookList(url)
        // Fields are copied one to one and no series is filtered out.
        return YLBookSeriesData(json.title, json.series.map { YLBookSeriesCell(it.id, it.title, it.imageUrl, it.href) })
    }
}
