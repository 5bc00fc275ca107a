/*
 * Room interface for the news_search_history table. NewsSearchHistoryDao_Impl carries out these
 * queries.
 */
package li.yapp.sdk.features.news.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

/**
 * The free-word search history table.
 */
@Dao
interface NewsSearchHistoryDao {
    /**
     * The latest limit entries, newest first.
     */
    @Query("SELECT * FROM news_search_history ORDER BY searched_at DESC, id DESC LIMIT :limit")
    suspend fun findLatest(limit: Int): List<NewsSearchHistory>

    /**
     * SQL equality never matches NULL, so rows with a null keyword are left in place.
     */
    @Query("DELETE FROM news_search_history WHERE keyword = :keyword")
    suspend fun deleteByKeyword(keyword: String)

    /**
     * A row with id 0 gets a fresh id from the table.
     */
    @Insert
    suspend fun insert(history: NewsSearchHistory)
}
