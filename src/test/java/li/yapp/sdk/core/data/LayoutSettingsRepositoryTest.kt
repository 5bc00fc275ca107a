/*
 * Checks that LayoutSettingsRepository marks a fetch as Fresh while the local content server
 * answers, falls back to Cached once the server stops, and reports Error for a repository that has
 * never fetched anything. Each repository is built over the service NetworkModule provides and a
 * remote data source that runs on the test's own scope. Every repository the test makes shares the
 * server and scope fields, and tearDown shuts both down.
 */
package li.yapp.sdk.core.data

import dagger.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import li.yapp.sdk.core.data.api.LayoutRemoteDataSource
import li.yapp.sdk.core.domain.entity.FetchedDataState
import li.yapp.sdk.di.network.NetworkModule
import li.yapp.sdk.di.network.NetworkModule_ServiceFactory
import li.yapp.stubs.ContentServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LayoutSettingsRepositoryTest {
    // The default api_base_url (http://127.0.0.1:8080/) is the content server stand-in's default port.
    private val server = ContentServer(File("src/test/resources/content"))
    /**
     * SupervisorJob keeps one failed child from cancelling the rest of the data source's work, and
     * cancelling the scope in tearDown ends whatever is still running.
     */
    private val scope = CoroutineScope(SupervisorJob())

    @After
    fun tearDown() {
        server.stop()
        scope.cancel()
    }

    /**
     * Each call builds a new service, data source and repository, so the third step of the test
     * gets a repository that holds no fetched copy of its own.
     */
    private fun repository(): LayoutSettingsRepository {
        val service = NetworkModule_ServiceFactory.service(NetworkModule(), RuntimeEnvironment.getApplication())
        return LayoutSettingsRepository(LayoutRemoteDataSource(Lazy { service }, scope, Dispatchers.IO))
    }

    @Test
    fun fetchNewDataRecordsFreshThenCachedWhenTheServerIsGoneAndErrorWithoutACopy() = runBlocking {
        server.start()
        val repository = repository()
        assertTrue(repository.fetchNewData().isSuccess)
        assertEquals(FetchedDataState.Fresh, repository.latestFetchedDataState.first())

        server.stop()
        // The second fetch still succeeds with the server gone, because the repository answers
        // with the copy from the first fetch.
        assertTrue(repository.fetchNewData().isSuccess)
        assertEquals(FetchedDataState.Cached, repository.latestFetchedDataState.first())

        // With the server already stopped, a repository that never fetched has no copy to fall
        // back on, so its fetch fails and its state becomes Error.
        val neverFetched = repository()
        assertTrue(neverFetched.fetchNewData().isFailure)
        assertTrue(neverFetched.latestFetchedDataState.first() is FetchedDataState.Error)
    }
}
