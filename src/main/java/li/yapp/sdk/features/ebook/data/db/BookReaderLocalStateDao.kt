package li.yapp.sdk.features.ebook.data.db

import androidx.room.ColumnInfo
import androidx.room.Dao
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * What the e-book reader keeps on the device for one book: the page it was left at
 * (BookReaderViewModel.State.Loaded.lastSavedPosition).
 */
@Entity(tableName = "book_reader_local_state")
data class BookReaderLocalState(
    @PrimaryKey @ColumnInfo(name = "book_id") val bookId: String,
    @ColumnInfo(name = "last_saved_position") val lastSavedPosition: Int,
)

/**
 * 電子書籍リーダーの端末内の記録. The DI graph provides it; no present code reads or writes it yet,
 * so it has no queries.
 */
@Dao
interface BookReaderLocalStateDao
