/*
 * Builds the SQLite open helper for the app database. On first creation it creates the six tables
 * and Room's master table with the identity hash; on each open it checks every table against
 * EXPECTED_TABLES. It also hands out DAO implementations, each built on first request.
 * CREATE_TABLES, TABLES and EXPECTED_TABLES describe the same tables and must change together with
 * the entities, VERSION and IDENTITY_HASH. TABLES alone drives the drop, the change tracking and
 * the clearing of data.
 */
package li.yapp.sdk.core.data.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomMasterTable
import androidx.room.RoomOpenHelper
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import li.yapp.sdk.features.ebook.data.db.BookReaderLocalStateDao
import li.yapp.sdk.features.ebook.data.db.BookReaderLocalStateDao_Impl
import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao
import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao_Impl
import li.yapp.sdk.features.telretor.data.db.SearchBarHistoryDao
import li.yapp.sdk.features.telretor.data.db.SearchBarHistoryDao_Impl
import li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistoryDao
import li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistoryDao_Impl
import li.yapp.sdk.model.database.BarcodeReaderHistoryDao
import li.yapp.sdk.model.database.BarcodeReaderHistoryDao_Impl
import li.yapp.sdk.model.database.ValvaniaAnalyticsDataDao
import li.yapp.sdk.model.database.ValvaniaAnalyticsDataDao_Impl

/**
 * The implementation of [RoomDatabaseConfiguration] that Room's compiler would generate: the
 * schema (one table per entity, columns as the entities declare them), its check on open, and the
 * DAO implementations, each made once.
 */
@Suppress("ClassName")
class RoomDatabaseConfiguration_Impl : RoomDatabaseConfiguration() {

    /**
     * by lazy is synchronized by default, so even concurrent first calls get a single instance,
     * which is then reused.
     */
    private val valvaniaAnalyticsDataDao by lazy { ValvaniaAnalyticsDataDao_Impl(this) }
    private val valviLiaSearchHistoryDao by lazy { ValviLiaSearchHistoryDao_Impl(this) }
    private val newsSearchHistoryDao by lazy { NewsSearchHistoryDao_Impl(this) }
    private val barcodeReaderHistoryDao by lazy { BarcodeReaderHistoryDao_Impl(this) }
    private val searchBarHistoryDao by lazy { SearchBarHistoryDao_Impl(this) }
    private val bookReaderLocalStateDao by lazy { BookReaderLocalStateDao_Impl(this) }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // RoomOpenHelper compares VERSION with the version stored in the database file to decide
        // whether to create the schema, migrate it or just open it.
        val callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(VERSION) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                // Each statement uses IF NOT EXISTS. The master table row that follows records
                // IDENTITY_HASH, which later opens compare with the hash stored in the file.
                CREATE_TABLES.forEach { db.execSQL(it) }
                db.execSQL(RoomMasterTable.CREATE_QUERY)
                db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH))
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                // Runs only for a destructive migration. It drops the entity tables but not
                // room_master_table, then lets the registered callbacks react.
                TABLES.forEach { db.execSQL("DROP TABLE IF EXISTS `$it`") }
                mCallbacks?.forEach { it.onDestructiveMigration(db) }
            }

            override fun onCreate(db: SupportSQLiteDatabase) {
                mCallbacks?.forEach { it.onCreate(db) }
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                // The database and the invalidation tracker are set before the user callbacks run,
                // so those callbacks can already query the database and have their changes
                // observed.
                mDatabase = db
                internalInitInvalidationTracker(db)
                mCallbacks?.forEach { it.onOpen(db) }
            }

            override fun onPreMigrate(db: SupportSQLiteDatabase) {
                // This clears Room's FTS sync triggers before a migration; none of these tables is
                // an FTS table.
                dropFtsSyncTriggers(db)
            }

            override fun onPostMigrate(db: SupportSQLiteDatabase) = Unit

            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                // The first table whose name, columns, keys or indices differ from what
                // TableInfo.read finds ends the check. The result carries both descriptions, and
                // Room then refuses to open the database.
                EXPECTED_TABLES.forEach { expected ->
                    val found = TableInfo.read(db, expected.name)
                    if (expected != found) {
                        return RoomOpenHelper.ValidationResult(
                            false,
                            "${expected.name}(${expected.name}).\n Expected:\n$expected\n Found:\n$found",
                        )
                    }
                }
                // The result is valid only after all six tables have matched.
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, IDENTITY_HASH, LEGACY_HASH)
        // The name comes from the Room builder; a null name gives an in-memory database.
        val configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name)
            .callback(callback)
            .build()
        return config.sqliteOpenHelperFactory.create(configuration)
    }

    /**
     * The two empty maps mean there are no shadow tables and no views. Queries that observe a
     * table not listed in TABLES would never be told of changes to it.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, HashMap(0), HashMap(0), *TABLES.toTypedArray())

    override fun clearAllTables() {
        // Calling this on the main thread throws.
        super.assertNotMainThread()
        val db = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            // All rows are deleted in one transaction, so either every table is emptied or none
            // is.
            TABLES.forEach { db.execSQL("DELETE FROM `$it`") }
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            // The checkpoint writes the WAL back into the main file. VACUUM is skipped when an
            // outer transaction is still open, because SQLite cannot vacuum inside a transaction.
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!db.inTransaction()) {
                db.execSQL("VACUUM")
            }
        }
    }

    /**
     * None of the DAOs needs a type converter, so each maps to an empty list.
     */
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> = mapOf(
        ValvaniaAnalyticsDataDao::class.java to emptyList(),
        ValviLiaSearchHistoryDao::class.java to emptyList(),
        NewsSearchHistoryDao::class.java to emptyList(),
        BarcodeReaderHistoryDao::class.java to emptyList(),
        SearchBarHistoryDao::class.java to emptyList(),
        BookReaderLocalStateDao::class.java to emptyList(),
    )

    /**
     * Each getter returns its lazy field, so repeated calls give the same DAO.
     */
    override fun valvaniaAnalyticsDataDao(): ValvaniaAnalyticsDataDao = valvaniaAnalyticsDataDao
    override fun valviLiaSearchHistoryDao(): ValviLiaSearchHistoryDao = valviLiaSearchHistoryDao
    override fun newsSearchHistoryDao(): NewsSearchHistoryDao = newsSearchHistoryDao
    override fun barcodeReaderHistoryDao(): BarcodeReaderHistoryDao = barcodeReaderHistoryDao
    override fun searchBarHistoryDao(): SearchBarHistoryDao = searchBarHistoryDao
    override fun bookReaderLocalStateDao(): BookReaderLocalStateDao = bookReaderLocalStateDao

    private companion object {
        const val VERSION = 1

        /** Room checks it against room_master_table on open; it changes with the schema. */
        const val IDENTITY_HASH = "5a1e2f4c8b9d0e3f6a7b8c9d0e1f2a3b"
        /**
         * RoomOpenHelper accepts a stored hash that matches either of these two.
         */
        const val LEGACY_HASH = "5a1e2f4c8b9d0e3f6a7b8c9d0e1f2a3b"

        /**
         * In both search history tables keyword is the only nullable column; EXPECTED_TABLES marks
         * it with notNull false to match.
         */
        val CREATE_TABLES = listOf(
            "CREATE TABLE IF NOT EXISTS `valvania_analytics_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `json` TEXT NOT NULL, `created_at` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `valvilia_search_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keyword` TEXT, `searched_at` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `news_search_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keyword` TEXT, `searched_at` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `barcode_reader_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `completion` TEXT NOT NULL, `url` TEXT NOT NULL, `created_at` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `search_bar_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `location` TEXT NOT NULL, `keyword` TEXT NOT NULL, `created_at` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `book_reader_local_state` (`book_id` TEXT NOT NULL, `last_saved_position` INTEGER NOT NULL, PRIMARY KEY(`book_id`))",
        )

        val TABLES = listOf(
            "valvania_analytics_data",
            "valvilia_search_history",
            "news_search_history",
            "barcode_reader_history",
            "search_bar_history",
            "book_reader_local_state",
        )

        /**
         * primaryKeyPosition 0 means the column is not part of the key, and 1 makes it the first
         * key column. The default value is null.
         */
        private fun column(name: String, type: String, notNull: Boolean, primaryKeyPosition: Int = 0) =
            name to TableInfo.Column(name, type, notNull, primaryKeyPosition, null, TableInfo.CREATED_FROM_ENTITY)

        /**
         * No foreign keys and no indices are expected, and the statements in CREATE_TABLES declare
         * none.
         */
        private fun table(name: String, vararg columns: Pair<String, TableInfo.Column>) =
            TableInfo(name, mapOf(*columns), emptySet(), emptySet())

        /**
         * Each entry has to match its CREATE statement in type, nullability and key position. For
         * example, changing keyword to NOT NULL in one list only would fail validation on the next
         * open.
         */
        val EXPECTED_TABLES = listOf(
            table(
                "valvania_analytics_data",
                column("id", "INTEGER", true, 1),
                column("json", "TEXT", true),
                column("created_at", "INTEGER", true),
            ),
            table(
                "valvilia_search_history",
                column("id", "INTEGER", true, 1),
                column("keyword", "TEXT", false),
                column("searched_at", "INTEGER", true),
            ),
            table(
                "news_search_history",
                column("id", "INTEGER", true, 1),
                column("keyword", "TEXT", false),
                column("searched_at", "INTEGER", true),
            ),
            table(
                "barcode_reader_history",
                column("id", "INTEGER", true, 1),
                column("completion", "TEXT", true),
                column("url", "TEXT", true),
                column("created_at", "INTEGER", true),
            ),
            table(
                "search_bar_history",
                column("id", "INTEGER", true, 1),
                column("location", "TEXT", true),
                column("keyword", "TEXT", true),
                column("created_at", "INTEGER", true),
            ),
            table(
                "book_reader_local_state",
                column("book_id", "TEXT", true, 1),
                column("last_saved_position", "INTEGER", true),
            ),
        )
    }
}
