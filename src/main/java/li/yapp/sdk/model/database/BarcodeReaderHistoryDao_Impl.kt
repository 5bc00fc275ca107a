/*
 * Runs each DAO call through Room's coroutine helper. Each write also wraps its statement in an
 * explicit transaction. The read binds its key into a pooled query and builds entities row by row
 * from the cursor. The insert and both deletes reuse statements that are compiled once per
 * instance and shared across calls.
 */
package li.yapp.sdk.model.database

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

/**
 * The implementation of [BarcodeReaderHistoryDao] that Room's compiler would generate (the build
 * runs no annotation processor). The database must hold the table:
 * CREATE TABLE IF NOT EXISTS `barcode_reader_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT
 * NOT NULL, `completion` TEXT NOT NULL, `url` TEXT NOT NULL, `created_at` INTEGER NOT NULL)
 */
class BarcodeReaderHistoryDao_Impl(private val db: RoomDatabase) : BarcodeReaderHistoryDao {

    private val insertionAdapter = object : EntityInsertionAdapter<BarcodeReaderHistoryEntity>(db) {
        // nullif(?, 0) turns the default id 0 into NULL, so SQLite assigns the next rowid; a
        // nonzero id is kept, and OR ABORT makes an existing id fail with a constraint error.
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `barcode_reader_history` (`id`,`completion`,`url`,`created_at`) VALUES (nullif(?, 0),?,?,?)"

        override fun bind(statement: SupportSQLiteStatement?, entity: BarcodeReaderHistoryEntity) {
            // The bind positions must follow the column list above: 1 id, 2 completion, 3 url, 4
            // created_at.
            statement!!.bindLong(1, entity.id)
            statement.bindString(2, entity.completion)
            statement.bindString(3, entity.url)
            statement.bindLong(4, entity.createdAt)
        }
    }

    /**
     * Each acquire of this shared statement must be paired with a release so the next call can
     * reuse it.
     */
    private val deleteStatement = object : SharedSQLiteStatement(db) {
        override fun createQuery(): String = "DELETE FROM barcode_reader_history WHERE completion = ? AND url = ?"
    }

    private val deleteAllStatement = object : SharedSQLiteStatement(db) {
        override fun createQuery(): String = "DELETE FROM barcode_reader_history"
    }

    override suspend fun insert(history: BarcodeReaderHistoryEntity) {
        CoroutinesRoom.execute(db, true, Callable {
            // The insert commits only if setTransactionSuccessful is reached; an exception ends
            // the transaction rolled back.
            db.beginTransaction()
            try {
                insertionAdapter.insert(history)
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        })
    }

    override suspend fun findByCompletion(completion: String): List<BarcodeReaderHistoryEntity> {
        // The second argument is the number of bound arguments, here one, for completion.
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM barcode_reader_history WHERE completion = ? ORDER BY created_at DESC", 1
        )
        query.bindString(1, completion)
        // Cancelling the calling coroutine fires this signal, which stops the running cursor
        // query.
        val signal = CancellationSignal()
        return CoroutinesRoom.execute(db, false, signal, Callable {
            val cursor = query(db, query, false, signal)
            try {
                // Column indexes are looked up by name once, so the order of the SELECT * columns
                // does not matter; a missing column throws.
                val id = cursor.getColumnIndexOrThrow("id")
                val completionIndex = cursor.getColumnIndexOrThrow("completion")
                val url = cursor.getColumnIndexOrThrow("url")
                val createdAt = cursor.getColumnIndexOrThrow("created_at")
                // With no matching rows this yields an empty list, not null.
                buildList {
                    while (cursor.moveToNext()) {
                        add(
                            BarcodeReaderHistoryEntity(
                                id = cursor.getLong(id),
                                completion = cursor.getString(completionIndex),
                                url = cursor.getString(url),
                                createdAt = cursor.getLong(createdAt),
                            )
                        )
                    }
                }
            } finally {
                // The cursor is closed and the pooled query released even when reading a row
                // fails.
                cursor.close()
                query.release()
            }
        })
    }

    override suspend fun delete(completion: String, url: String) {
        CoroutinesRoom.execute(db, true, Callable {
            val statement = deleteStatement.acquire()
            // Completion goes to the first placeholder and url to the second, in the order of the
            // WHERE clause.
            statement.bindString(1, completion)
            statement.bindString(2, url)
            try {
                db.beginTransaction()
                try {
                    // The count of deleted rows is discarded, so zero matches is not an error.
                    statement.executeUpdateDelete()
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
            } finally {
                deleteStatement.release(statement)
            }
        })
    }

    override suspend fun deleteAll() {
        CoroutinesRoom.execute(db, true, Callable {
            val statement = deleteAllStatement.acquire()
            try {
                db.beginTransaction()
                try {
                    // Deletes every row, whatever its completion.
                    statement.executeUpdateDelete()
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
            } finally {
                // The statement is returned to the shared slot after the transaction ends, ready
                // for the next call.
                deleteAllStatement.release(statement)
            }
        })
    }
}
