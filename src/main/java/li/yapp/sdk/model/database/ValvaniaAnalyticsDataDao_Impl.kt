package li.yapp.sdk.model.database

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

/**
 * The implementation of [ValvaniaAnalyticsDataDao] that Room's compiler would generate (the build
 * runs no annotation processor). The database must hold the table:
 * CREATE TABLE IF NOT EXISTS `valvania_analytics_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT
 * NOT NULL, `json` TEXT NOT NULL, `created_at` INTEGER NOT NULL)
 */
class ValvaniaAnalyticsDataDao_Impl(private val db: RoomDatabase) : ValvaniaAnalyticsDataDao {

    private val insertionAdapter = object : EntityInsertionAdapter<ValvaniaAnalyticsData>(db) {
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `valvania_analytics_data` (`id`,`json`,`created_at`) VALUES (nullif(?, 0),?,?)"

        override fun bind(statement: SupportSQLiteStatement?, entity: ValvaniaAnalyticsData) {
            statement!!.bindLong(1, entity.id)
            statement.bindString(2, entity.json)
            statement.bindLong(3, entity.createdAt)
        }
    }

    override suspend fun insert(data: ValvaniaAnalyticsData) {
        CoroutinesRoom.execute(db, true, Callable {
            db.beginTransaction()
            try {
                insertionAdapter.insert(data)
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        })
    }
}
