/*
 * Runs NewsSearchHistoryDao's queries on the given RoomDatabase by hand. The read uses a pooled
 * RoomSQLiteQuery with a CancellationSignal. The delete reuses one SharedSQLiteStatement, and the
 * insert uses an EntityInsertionAdapter, each inside its own transaction. Every call goes through
 * CoroutinesRoom.execute: the true flag runs the block on Room's transaction dispatcher, and false
 * runs it on the query dispatcher.
 */
package li.yapp.sdk.features.news.data.db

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
 * The implementation of [NewsSearchHistoryDao] that Room's compiler would generate (the build
 * runs no annotation processor). The database must hold the table:
 * CREATE TABLE IF NOT EXISTS `news_search_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT
 * NOT NULL, `keyword` TEXT, `searched_at` INTEGER NOT NULL)
 */
class NewsSearchHistoryDao_Impl(private val db: RoomDatabase) : NewsSearchHistoryDao {

    /**
     * Prepares the INSERT once and binds each entity's fields into it.
     */
    private val insertionAdapter = object : EntityInsertionAdapter<NewsSearchHistory>(db) {
        // nullif(?, 0) turns the default id 0 into NULL, so SQLite assigns the next id. A nonzero
        // id already in the table makes INSERT OR ABORT fail.
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `news_search_history` (`id`,`keyword`,`searched_at`) VALUES (nullif(?, 0),?,?)"

        override fun bind(statement: SupportSQLiteStatement?, entity: NewsSearchHistory) {
            // Bind positions start at 1 and follow the column order id, keyword, searched_at.
            statement!!.bindLong(1, entity.id)
            val keyword = entity.keyword
            // A null keyword is stored as SQL NULL.
            if (keyword == null) statement.bindNull(2) else statement.bindString(2, keyword)
            statement.bindLong(3, entity.searchedAt)
        }
    }

    private val deleteByKeywordStatement = object : SharedSQLiteStatement(db) {
        override fun createQuery(): String = "DELETE FROM news_search_history WHERE keyword = ?"
    }

    override suspend fun findLatest(limit: Int): List<NewsSearchHistory> {
        // Taken from Room's pool with one argument slot, and given back by release in the finally
        // block.
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM news_search_history ORDER BY searched_at DESC, id DESC LIMIT ?", 1
        )
        query.bindLong(1, limit.toLong())
        // Cancelling the calling coroutine can then abort a query that is already running.
        val signal = CancellationSignal()
        return CoroutinesRoom.execute(db, false, signal, Callable {
            val cursor = query(db, query, false, signal)
            try {
                // Column positions are looked up by name once, before the loop, and any missing
                // column throws.
                val id = cursor.getColumnIndexOrThrow("id")
                val keyword = cursor.getColumnIndexOrThrow("keyword")
                val searchedAt = cursor.getColumnIndexOrThrow("searched_at")
                buildList {
                    while (cursor.moveToNext()) {
                        add(
                            NewsSearchHistory(
                                id = cursor.getLong(id),
                                keyword = if (cursor.isNull(keyword)) null else cursor.getString(keyword),
                                searchedAt = cursor.getLong(searchedAt),
                            )
                        )
                    }
                }
            } finally {
                // Closing and releasing in finally return the cursor and query even when reading
                // throws.
                cursor.close()
                query.release()
            }
        })
    }

    override suspend fun deleteByKeyword(keyword: String) {
        CoroutinesRoom.execute(db, true, Callable {
            // The shared statement is taken for this call and handed back in the outer finally
            // block, so the next call can reuse it.
            val statement = deleteByKeywordStatement.acquire()
            statement.bindString(1, keyword)
            try {
                // setTransactionSuccessful runs only if the delete returns, so an exception makes
                // endTransaction roll back.
                db.beginTransaction()
                try {
                    statement.executeUpdateDelete()
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
            } finally {
                deleteByKeywordStatement.release(statement)
            }
        })
    }

    override suspend fun insert(history: NewsSearchHistory) {
        CoroutinesRoom.execute(db, true, Callable {
            // Same pattern as the delete: a failed insert skips setTransactionSuccessful and is
            // rolled back.
            db.beginTransaction()
            try {
                insertionAdapter.insert(history)
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        })
    }
}
