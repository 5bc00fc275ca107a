package li.yapp.sdk.model.database

import androidx.room.ColumnInfo
import androidx.room.Dao
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.PrimaryKey

/**
 * A recorded analytics event waiting to be sent to the data hub: its JSON and when it was
 * recorded (epoch milliseconds).
 */
@Entity(tableName = "valvania_analytics_data")
data class ValvaniaAnalyticsData(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @ColumnInfo(name = "json") val json: String,
    @ColumnInfo(name = "created_at") val createdAt: Long,
)

/**
 * 計測データの端末内の記録.
 */
@Dao
interface ValvaniaAnalyticsDataDao {

    @Insert
    suspend fun insert(data: ValvaniaAnalyticsData)
}
