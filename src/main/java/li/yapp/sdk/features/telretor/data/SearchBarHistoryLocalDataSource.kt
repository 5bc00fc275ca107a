package li.yapp.sdk.features.telretor.data

import li.yapp.sdk.features.telretor.data.db.SearchBarHistoryDao
import li.yapp.sdk.features.telretor.data.db.SearchBarHistoryEntity

/**
 * 検索履歴 in the app's database.
 */
class SearchBarHistoryLocalDataSource(private val dao: SearchBarHistoryDao) {

    /**
     * A word searched again moves to the top: its older record is removed first.
     */
    suspend fun save(location: String, keyword: String) {
        dao.delete(location, keyword)
        dao.insert(SearchBarHistoryEntity(location = location, keyword = keyword, createdAt = System.currentTimeMillis()))
    }

    suspend fun load(location: String): List<String> = dao.findByLocation(location).map { it.keyword }
}
