package li.yapp.sdk.core.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import li.yapp.sdk.features.ebook.data.db.BookReaderLocalState
import li.yapp.sdk.features.ebook.data.db.BookReaderLocalStateDao
import li.yapp.sdk.features.news.data.db.NewsSearchHistory
import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao
import li.yapp.sdk.features.telretor.data.db.SearchBarHistoryDao
import li.yapp.sdk.features.telretor.data.db.SearchBarHistoryEntity
import li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistory
import li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistoryDao
import li.yapp.sdk.model.database.BarcodeReaderHistoryDao
import li.yapp.sdk.model.database.BarcodeReaderHistoryEntity
import li.yapp.sdk.model.database.ValvaniaAnalyticsData
import li.yapp.sdk.model.database.ValvaniaAnalyticsDataDao

/**
 * The app's database: the search and reading histories, the book reader's state and the analytics
 * events waiting to be sent. Room builds [RoomDatabaseConfiguration_Impl] (written by hand in the
 * shape Room's compiler generates; the build runs no annotation processor).
 */
@Database(
    entities = [
        ValvaniaAnalyticsData::class,
        ValviLiaSearchHistory::class,
        NewsSearchHistory::class,
        BarcodeReaderHistoryEntity::class,
        SearchBarHistoryEntity::class,
        BookReaderLocalState::class,
    ],
    version = 1,
    exportSchema = false,
)
abstract class RoomDatabaseConfiguration : RoomDatabase() {
    abstract fun valvaniaAnalyticsDataDao(): ValvaniaAnalyticsDataDao
    abstract fun valviLiaSearchHistoryDao(): ValviLiaSearchHistoryDao
    abstract fun newsSearchHistoryDao(): NewsSearchHistoryDao
    abstract fun barcodeReaderHistoryDao(): BarcodeReaderHistoryDao
    abstract fun searchBarHistoryDao(): SearchBarHistoryDao
    abstract fun bookReaderLocalStateDao(): BookReaderLocalStateDao

    companion object {
        const val DATABASE_NAME = "valvania.db"
    }
}
