/*
 * Runs NotificationRepository.sync three times: against the ContentServer, then with the server
 * stopped, then on a new repository. The first sync maps the feed. The second, on the same
 * instance, returns the kept copy flagged isCache. The third has nothing kept and fails.
 */
package li.yapp.sdk.features.notification.data

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import li.yapp.sdk.config.YLGeoFenceManager
import li.yapp.sdk.di.network.NetworkModule
import li.yapp.sdk.di.network.NetworkModule_ServiceFactory
import li.yapp.sdk.features.notification.data.datasource.GeoPushHistoryLocalDataSource
import li.yapp.sdk.features.notification.data.datasource.NotificationRemoteDataSource
import li.yapp.sdk.features.notification.data.repository.NotificationRepository
import li.yapp.sdk.features.notification.domain.entity.NotificationScreenId
import li.yapp.stubs.ContentServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class NotificationRepositoryTest {
    private val server = ContentServer(File("src/test/resources/content"))

    @After
    fun tearDown() = server.stop()

    private fun repository(): NotificationRepository {
        val context = RuntimeEnvironment.getApplication()
        val service = NetworkModule_ServiceFactory.service(NetworkModule(), context)
        // Builds the repository from the real data sources and a new YLGeoFenceManager, all on the
        // Robolectric application.
        return NotificationRepository(context, NotificationRemoteDataSource(service), GeoPushHistoryLocalDataSource(context, Dispatchers.IO), YLGeoFenceManager())
    }

    @Test
    fun syncMapsTheFeedThenFallsBackToTheKeptCopyAndFailsWithoutOne() = runBlocking {
        server.start()
        val repository = repository()
        val fresh = repository.sync().getOrThrow()
        assertFalse(fresh.isCache)
        val data = fresh.get()
        // NotificationDataMapper: the screen id is the feed's id, the fourth value stays null.
        assertEquals(NotificationScreenId("notification-1"), data.screenId)
        assertNull(data.tabName)
        // The items come back with n2 first.
        assertEquals(listOf("n2", "n1"), data.items.map { it.id })
        assertEquals("https://example.com/sale", data.items[0].link.href)

        // With the server down the next request fails, so sync can only answer from its kept copy.
        server.stop()
        val cached = repository.sync().getOrThrow()
        assertTrue(cached.isCache)
        assertEquals(data, cached.get())

        // The test expects the kept copy not to carry over to a new instance, so a fresh
        // repository with no server fails.
        assertTrue(repository().sync().isFailure)
    }
}
