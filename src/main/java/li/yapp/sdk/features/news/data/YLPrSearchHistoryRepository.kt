/*
 * Passes search-history calls to the local data source and turns stored rows into plain words.
 */
package li.yapp.sdk.features.news.data

/**
 * 記事検索の履歴: the latest searched words, newest first.
 */
class YLPrSearchHistoryRepository(private val localDataSource: YLPrSearchHistoryLocalDataSource) {
    /**
     * Rows with a null keyword are dropped, so fewer than limit words can come back.
     */
    suspend fun getHistories(limit: Int): List<String> =
        localDataSource.findLatest(limit).mapNotNull { it.keyword }

    suspend fun saveHistory(keyword: String) = localDataSource.save(keyword)

    suspend fun deleteHistory(keyword: String) = localDataSource.delete(keyword)
}
