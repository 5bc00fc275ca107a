/*
 * Each DAO method runs its SQL through CoroutinesRoom.execute. The writes run inside a
 * transaction, and the read carries a CancellationSignal so that a cancelled coroutine can stop
 * its query. The insert adapter and the delete statement are built once and reused, and the shared
 * delete statement is released after each use.
 */
package li.yapp.sdk.features.telretor.data.db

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
 * The implementation of [SearchBarHistoryDao] that Room's compiler would generate (the build runs
 * no annotation processor). The database must hold the table:
 * CREATE TABLE IF NOT EXISTS `search_bar_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT
 * NULL, `location` TEXT NOT NULL, `keyword` TEXT NOT NULL, `created_at` INTEGER NOT NULL)
 */
class SearchBarHistoryDao_Impl(private val db: RoomDatabase) : SearchBarHistoryDao {

    private val insertionAdapter = object : EntityInsertionAdapter<SearchBarHistoryEntity>(db) {
        // nullif(?, 0) binds an id of 0 as NULL, so SQLite assigns a new autoincrement id. With OR
        // ABORT, a constraint conflict throws instead of replacing the row.
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `search_bar_history` (`id`,`location`,`keyword`,`created_at`) VALUES (nullif(?, 0),?,?,?)"

        override fun bind(statement: SupportSQLiteStatement?, entity: SearchBarHistoryEntity) {
            // The bind indexes 1 to 4 follow the column order of the INSERT above.
            statement!!.bindLong(1, entity.id)
            statement.bindString(2, entity.location)
            statement.bindString(3, entity.keyword)
            statement.bindLong(4, entity.createdAt)
        }
    }

    private val deleteStatement = object : SharedSQLiteStatement(db) {
        override fun createQuery(): String = "DELETE FROM search_bar_history WHERE location = ? AND keyword = ?"
    }

    /**
     * true marks the work as transactional, so Room runs it on its transaction executor; the
     * explicit transaction commits only if the insert returns.
     */
    override suspend fun insert(history: SearchBarHistoryEntity) {
        CoroutinesRoom.execute(db, true, Callable {
            db.beginTransaction()
            try {
                insertionAdapter.insert(history)
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        })
    }

    override suspend fun findByLocation(location: String): List<SearchBarHistoryEntity> {
        // The query is taken from Room's pool with one argument slot and returned in the finally
        // block, even when reading the cursor throws.
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM search_bar_history WHERE location = ? ORDER BY created_at DESC", 1
        )
        query.bindString(1, location)
        val signal = CancellationSignal()
        return CoroutinesRoom.execute(db, false, signal, Callable {
            val cursor = query(db, query, false, signal)
            try {
                // Columns are looked up by name so that the loop does not depend on the order of
                // SELECT *; a missing column throws.
                val id = cursor.getColumnIndexOrThrow("id")
                val locationIndex = cursor.getColumnIndexOrThrow("location")
                val keyword = cursor.getColumnIndexOrThrow("keyword")
                val createdAt = cursor.getColumnIndexOrThrow("created_at")
                // No matching rows give an empty list, and the rows keep the newest-first order of
                // the query.
                buildList {
                    while (cursor.moveToNext()) {
                        add(
                            SearchBarHistoryEntity(
                                id = cursor.getLong(id),
                                location = cursor.getString(locationIndex),
                                keyword = cursor.getString(keyword),
                                createdAt = cursor.getLong(createdAt),
                            )
                        )
                    }
                }
            } finally {
                cursor.close()
                query.release()
            }
        })
    }

    override suspend fun delete(location: String, keyword: String) {
        CoroutinesRoom.execute(db, true, Callable {
            // The shared statement is released in the outer finally block, even if beginning the
            // transaction fails.
            val statement = deleteStatement.acquire()
            statement.bindString(1, location)
            statement.bindString(2, keyword)
            try {
                db.beginTransaction()
                try {
                    // Every row that matches both values is removed, and no match is not an error.
                    // SearchBarHistoryLocalDataSource.save relies on this to keep one record per
                    // keyword.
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
}
