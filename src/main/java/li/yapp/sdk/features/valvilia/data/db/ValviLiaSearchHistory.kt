package li.yapp.sdk.features.valvilia.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A word searched in the catalogue's free-word search, with when it was last searched
 * (milliseconds since the epoch).
 */
@Entity(tableName = "valvilia_search_history")
data class ValviLiaSearchHistory(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @ColumnInfo(name = "keyword") val keyword: String?,
    @ColumnInfo(name = "searched_at") val searchedAt: Long,
)
