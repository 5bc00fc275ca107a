package li.yapp.sdk.features.valvilia.data

import li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistory
import li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistoryDao

/**
 * The free-word history on the device. A word searched again moves to the top instead of being
 * kept twice.
 */
class ValviLiaFreeWordSearchLocalDataSource(private val dao: ValviLiaSearchHistoryDao) {

    suspend fun findLatestHistoriesOf(limit: Int): List<ValviLiaSearchHistory> = dao.findLatest(limit)

    suspend fun saveHistory(keyword: String) {
        dao.deleteByKeyword(keyword)
        dao.insert(ValviLiaSearchHistory(keyword = keyword, searchedAt = System.currentTimeMillis()))
    }
}
