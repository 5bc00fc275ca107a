package li.yapp.sdk.features.news.data

import li.yapp.sdk.features.news.data.db.NewsSearchHistory
import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao

/**
 * The article search history on the device. A word searched again moves to the top instead of
 * being kept twice.
 */
class YLPrSearchHistoryLocalDataSource(private val dao: NewsSearchHistoryDao) {
    suspend fun findLatest(limit: Int): List<NewsSearchHistory> = dao.findLatest(limit)

    suspend fun save(keyword: String) {
        dao.deleteByKeyword(keyword)
        dao.insert(NewsSearchHistory(keyword = keyword, searchedAt = System.currentTimeMillis()))
    }

    suspend fun delete(keyword: String) = dao.deleteByKeyword(keyword)
}
