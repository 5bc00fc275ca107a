/*
 * Checks that the database ApplicationModule provides keeps news search history rows in its file
 * across a close and a reopen. It also checks that findLatest returns rows newest first by
 * searchedAt, cut to the requested count.
 */
package li.yapp.sdk.core.data.db

import kotlinx.coroutines.runBlocking
import li.yapp.sdk.di.ApplicationModule
import li.yapp.sdk.features.news.data.db.NewsSearchHistory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RoomDatabaseConfigurationTest {

    @Test
    fun theAppDatabaseStoresSearchHistoryAndGivesTheLatestFirstAfterReopening() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val db = ApplicationModule().provideRoom(context)
        db.newsSearchHistoryDao().insert(NewsSearchHistory(keyword = "old", searchedAt = 1))
        // A null keyword is stored as it is, and its searchedAt of 3 makes it the newest row even
        // though it is inserted second.
        db.newsSearchHistoryDao().insert(NewsSearchHistory(keyword = null, searchedAt = 3))
        db.newsSearchHistoryDao().insert(NewsSearchHistory(keyword = "new", searchedAt = 2))
        db.close()

        // Opened again from its file (Room checks the stored identity hash): the rows are there.
        val reopened = ApplicationModule().provideRoom(context)
        // Sorted by searchedAt in descending order, 3 (null) and 2 ("new") are the two latest
        // rows, and "old" at 1 falls outside the limit of 2.
        assertEquals(listOf(null, "new"), reopened.newsSearchHistoryDao().findLatest(2).map { it.keyword })
        reopened.close()
    }
}
