package li.yapp.sdk.features.telretor.data.db

import androidx.room.ColumnInfo
import androidx.room.Dao
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.PrimaryKey
import androidx.room.Query

/**
 * A word searched with a bio search bar, stored under the search page (location) it was sent to.
 */
@Entity(tableName = "search_bar_history")
data class SearchBarHistoryEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @ColumnInfo(name = "location") val location: String,
    @ColumnInfo(name = "keyword") val keyword: String,
    @ColumnInfo(name = "created_at") val createdAt: Long,
)

/**
 * 検索バーの検索履歴の端末内の記録.
 */
@Dao
interface SearchBarHistoryDao {

    @Insert
    suspend fun insert(history: SearchBarHistoryEntity)

    /** Newest first. */
    @Query("SELECT * FROM search_bar_history WHERE location = :location ORDER BY created_at DESC")
    suspend fun findByLocation(location: String): List<SearchBarHistoryEntity>

    @Query("DELETE FROM search_bar_history WHERE location = :location AND keyword = :keyword")
    suspend fun delete(location: String, keyword: String)
}
