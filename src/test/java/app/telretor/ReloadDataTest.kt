/*
 * Runs the bio tab's view model against a local content server and waits for each reload to end.
 * viewModel builds the real network service, remote data source, repository and use case, with a
 * history DAO that stores nothing, and sets forceReload before any call. reloadAndWait drives the
 * main looper until forceReload is cleared or ten seconds pass, because the view model clears that
 * flag when a load ends. The tests cover a served feed, a server that was never started, and a
 * view model with no tab bar link.
 */
package app.telretor

import android.graphics.Color
import android.os.Looper
import li.yapp.sdk.di.network.NetworkModule
import li.yapp.sdk.di.network.NetworkModule_ServiceFactory
import li.yapp.sdk.features.telretor.YLBioRemoteDataSource
import li.yapp.sdk.features.telretor.YLBioRepository
import li.yapp.sdk.features.telretor.YLBioViewModel
import li.yapp.sdk.features.telretor.data.SearchBarHistoryLocalDataSource
import li.yapp.sdk.features.telretor.data.SearchBarHistoryRepository
import li.yapp.sdk.features.telretor.data.YLBioNormalCell
import li.yapp.sdk.features.telretor.data.db.SearchBarHistoryDao
import li.yapp.sdk.features.telretor.data.db.SearchBarHistoryEntity
import li.yapp.sdk.features.telretor.domain.usecase.YLBioUseCase
import li.yapp.sdk.model.gson.YLLink
import li.yapp.stubs.ContentServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ReloadDataTest {
    /**
     * Only the first test starts the server, so in the second test the request to the link fails;
     * tearDown stops the server after every test.
     */
    private val server = ContentServer(File("src/test/resources/content"))

    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * History lookups return empty lists and writes are dropped, so the use case can run without a
     * database.
     */
    private object NoHistory : SearchBarHistoryDao {
        override suspend fun insert(history: SearchBarHistoryEntity) {}
        override suspend fun findByLocation(location: String) = emptyList<SearchBarHistoryEntity>()
        override suspend fun delete(location: String, keyword: String) {}
    }

    private fun viewModel(tabbarLink: YLLink?): YLBioViewModel {
        val application = RuntimeEnvironment.getApplication()
        val service = NetworkModule_ServiceFactory.service(NetworkModule(), application)
        val useCase = YLBioUseCase(
            application,
            YLBioRepository(YLBioRemoteDataSource(service)),
            SearchBarHistoryRepository(SearchBarHistoryLocalDataSource(NoHistory)),
        )
        // A load ends by clearing forceReload; the tests use that change as the sign that a reload
        // has finished.
        return YLBioViewModel(useCase, tabbarLink).apply { forceReload = true }
    }

    private fun YLBioViewModel.reloadAndWait() {
        reloadData()
        // If forceReload is never cleared, the loop still ends after ten seconds and the
        // assertions fail instead of the test hanging.
        val until = System.currentTimeMillis() + 10_000
        do {
            // Idling runs the work posted to the main thread; the sleep gives network threads time
            // between passes.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        } while (forceReload && System.currentTimeMillis() < until)
    }

    private val link = YLLink().apply { href = "http://127.0.0.1:8080/api/v1.1/tab/bio/b1" }

    @Test
    fun aLoadShowsTheFeedsCellsAndEndsTheLoad() {
        server.start()
        val viewModel = viewModel(link)
        viewModel.reloadAndWait()

        val cells = viewModel.cells.value!!
        // Two cells, in feed order, whose background colors come from the served content.
        assertEquals(listOf(Color.RED, Color.BLUE), cells.map { it.cellAppearance.backgroundColor })
        assertEquals("https://example.com/a.png", (cells[0] as YLBioNormalCell).imageUrl)
        assertNull(viewModel.error.value)
        assertFalse(viewModel.isLoading.value)
        assertFalse(viewModel.forceReload)
    }

    @Test
    fun aFailedLoadIsReportedAndStillEndsTheLoad() {
        val viewModel = viewModel(link)
        viewModel.reloadAndWait()

        // A failure publishes no cells and an error, and still reports that loading has stopped.
        assertNull(viewModel.cells.value)
        assertNotNull(viewModel.error.value)
        assertFalse(viewModel.isLoading.value)
        assertFalse(viewModel.forceReload)
    }

    @Test
    fun withoutATabBarLinkNothingIsLoaded() {
        val viewModel = viewModel(null)
        // Without a link there is nothing to wait for, and reloadAndWait would spin for the full
        // ten seconds because forceReload never changes.
        viewModel.reloadData()
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(viewModel.cells.value)
        assertFalse(viewModel.isLoading.value)
        // forceReload is still true, which shows that reloadData started no load.
        assertTrue(viewModel.forceReload)
    }
}
