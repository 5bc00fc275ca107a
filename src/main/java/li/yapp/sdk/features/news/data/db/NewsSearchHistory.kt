package li.yapp.sdk.features.news.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A word searched in the news article search, with when it was last searched
 * (milliseconds since the epoch).
 */
@Entity(tableName = "news_search_history")
data class NewsSearchHistory(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @ColumnInfo(name = "keyword") val keyword: String?,
    @ColumnInfo(name = "searched_at") val searchedAt: Long,
)
