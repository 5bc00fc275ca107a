/*
 * Stores barcode reader history in one Room table keyed by an automatic id, and reads, deletes or
 * clears rows by completion key. Nothing makes completion and url unique, so the same URL can be
 * stored more than once.
 */
package li.yapp.sdk.model.database

import androidx.room.ColumnInfo
import androidx.room.Dao
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.PrimaryKey
import androidx.room.Query

/**
 * A URL the barcode reader read, stored under the completion key the reader was opened with.
 */
@Entity(tableName = "barcode_reader_history")
data class BarcodeReaderHistoryEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @ColumnInfo(name = "completion") val completion: String,
    @ColumnInfo(name = "url") val url: String,
    @ColumnInfo(name = "created_at") val createdAt: Long,
)

/**
 * バーコード読み取り履歴の端末内の記録.
 */
@Dao
interface BarcodeReaderHistoryDao {

    /**
     * A zero id lets the database pick the key, and the row is added even when the same completion
     * and URL already exist.
     */
    @Insert
    suspend fun insert(history: BarcodeReaderHistoryEntity)

    /** Newest first. */
    @Query("SELECT * FROM barcode_reader_history WHERE completion = :completion ORDER BY created_at DESC")
    suspend fun findByCompletion(completion: String): List<BarcodeReaderHistoryEntity>

    /**
     * Removes every row with this completion and URL, duplicates included; when nothing matches,
     * nothing is deleted.
     */
    @Query("DELETE FROM barcode_reader_history WHERE completion = :completion AND url = :url")
    suspend fun delete(completion: String, url: String)

    /**
     * Clears the history of every completion key at once.
     */
    @Query("DELETE FROM barcode_reader_history")
    suspend fun deleteAll()
}
