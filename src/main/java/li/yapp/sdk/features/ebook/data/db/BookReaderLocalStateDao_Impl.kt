package li.yapp.sdk.features.ebook.data.db

import androidx.room.RoomDatabase

/**
 * The implementation of [BookReaderLocalStateDao] that Room's compiler would generate (the build
 * runs no annotation processor). The database must hold the table:
 * CREATE TABLE IF NOT EXISTS `book_reader_local_state` (`book_id` TEXT NOT NULL,
 * `last_saved_position` INTEGER NOT NULL, PRIMARY KEY(`book_id`))
 */
@Suppress("unused")
class BookReaderLocalStateDao_Impl(private val db: RoomDatabase) : BookReaderLocalStateDao
