/*
 * Passes free-word history to the local data source. getHistories reads the latest HISTORY_LIMIT
 * entries and keeps only their non-null keywords. saveHistory stores one word.
 */
package li.yapp.sdk.features.valvilia.data

import li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistory

/**
 * フリーワード検索の履歴.
 */
class YLValviLiaFreeWordSearchRepository(
    private val localDataSource: ValviLiaFreeWordSearchLocalDataSource,
) {
    /**
     * The latest words, newest first (at most HISTORY_LIMIT).
     */
    suspend fun getHistories(): List<String> =
        findLatestHistoriesOf(HISTORY_LIMIT).mapNotNull { it.keyword }

    suspend fun findLatestHistoriesOf(limit: Int): List<ValviLiaSearchHistory> =
        localDataSource.findLatestHistoriesOf(limit)

    suspend fun saveHistory(keyword: String) = localDataSource.saveHistory(keyword)

    companion object {
        // getHistories asks for at most 30 entries.
        const val HISTORY_LIMIT = 30
    }
}
