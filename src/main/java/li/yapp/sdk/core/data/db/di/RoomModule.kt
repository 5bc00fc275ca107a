/*
 * Dagger module that derives each DAO from the database object, so classes can be injected with
 * just the DAO they use. The methods carry no scope, so every injection calls the database again.
 * With the implementation above, those calls return the DAO it has already made.
 */
package li.yapp.sdk.core.data.db.di

import dagger.Module
import dagger.Provides
import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration
import li.yapp.sdk.features.ebook.data.db.BookReaderLocalStateDao
import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao
import li.yapp.sdk.features.telretor.data.db.SearchBarHistoryDao
import li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistoryDao
import li.yapp.sdk.model.database.BarcodeReaderHistoryDao
import li.yapp.sdk.model.database.ValvaniaAnalyticsDataDao

/**
 * アプリのデータベースの DAO を提供する.
 */
@Module
class RoomModule {

    /**
     * The database must be bound elsewhere in the graph; this method and the five below need it.
     */
    @Provides
    fun provideValvaniaAnalyticsDataDao(db: RoomDatabaseConfiguration): ValvaniaAnalyticsDataDao =
        db.valvaniaAnalyticsDataDao()

    @Provides
    fun provideValviLiaSearchHistoryDao(db: RoomDatabaseConfiguration): ValviLiaSearchHistoryDao =
        db.valviLiaSearchHistoryDao()

    @Provides
    fun provideNewsSearchHistoryDao(db: RoomDatabaseConfiguration): NewsSearchHistoryDao =
        db.newsSearchHistoryDao()

    @Provides
    fun provideBarcodeReaderHistoryDao(db: RoomDatabaseConfiguration): BarcodeReaderHistoryDao =
        db.barcodeReaderHistoryDao()

    @Provides
    fun provideSearchBarHistoryDao(db: RoomDatabaseConfiguration): SearchBarHistoryDao =
        db.searchBarHistoryDao()

    @Provides
    fun provideBookReaderLocalStateDao(db: RoomDatabaseConfiguration): BookReaderLocalStateDao =
        db.bookReaderLocalStateDao()
}
