/*
 * Tests the book reader view model against the local content server, with a real network service
 * and real repositories rather than fakes. viewModel builds the whole object graph for one preview
 * path. loaded starts loading and pumps Robolectric's main looper until the state settles. Each
 * test then reads the pages and initial page from a Loaded state, or compares an Error state
 * whole.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel

import android.app.DownloadManager
import android.os.Looper
import coil.ImageLoader
import li.yapp.sdk.Serving
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.di.network.NetworkModule
import li.yapp.sdk.di.network.NetworkModule_ServiceFactory
import li.yapp.sdk.features.ebook.data.datasource.BookPreviewRemoteDataSource
import li.yapp.sdk.features.ebook.data.repository.BookDownloadRepository
import li.yapp.sdk.features.ebook.data.repository.BookReaderRepository
import li.yapp.sdk.features.ebook.data.repository.BookRemoteImageRepository
import li.yapp.sdk.features.ebook.data.repository.BookRemotePdfRepository
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData
import li.yapp.sdk.features.ebook.domain.entity.YLBookData
import li.yapp.stubs.ContentServer
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Loading a book ends once its data is Loaded or failed (BookDataDonePredicate), from the preview
 * the content server serves.
 */
@RunWith(RobolectricTestRunner::class)
class BookReaderViewModelTest {
    // The default api_base_url (http://127.0.0.1:8080/) is the content server stand-in's default port.
    private val server = ContentServer(File("src/test/resources/content"))
    @get:Rule
    val serving = Serving(server)

    /**
     * Builds a fresh view model whose YLBookData carries the preview path as its third argument.
     * The service comes from NetworkModule_ServiceFactory with a new NetworkModule. One
     * ImageLoader is shared by the image and download repositories. The DownloadManager lookup is
     * asserted non-null, so a context without that service throws here.
     */
    private fun viewModel(url: String): BookReaderViewModel {
        val context = RuntimeEnvironment.getApplication()
        val service = NetworkModule_ServiceFactory.service(NetworkModule(), context)
        val imageLoader = ImageLoader(context)
        return BookReaderViewModel(
            YLBookData("book", "Book", url),
            BookReaderRepository(BookPreviewRemoteDataSource(service)),
            BookRemotePdfRepository(OkHttpClient(), context),
            BookRemoteImageRepository(context, imageLoader),
            BookDownloadRepository(context, context.getSystemService(DownloadManager::class.java)!!, imageLoader),
        )
    }

    /** Lets the view model's main-thread work run until loading has ended. */
    private fun loaded(viewModel: BookReaderViewModel): BookReaderViewModel.State {
        // Loading is started by passing the current state back into onStateChanged before any
        // polling.
        viewModel.onStateChanged(viewModel.state.value)
        // Polls for up to 20 seconds. Each round idles the main looper so queued main-thread work
        // runs, checks for Loaded or Error, then sleeps 20 ms before trying again.
        val until = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = viewModel.state.value
            if (state is BookReaderViewModel.State.Loaded || state is BookReaderViewModel.State.Error) return state
            Thread.sleep(20)
        }
        // On timeout the last state is returned as it is, so the caller's assertion shows where
        // loading stopped.
        return viewModel.state.value
    }

    @Test
    fun anImageBookOpensOnItsFirstReadPageAndAMissingBookIsAServerError() {
        val state = loaded(viewModel("api/v1.1/tab/ebook/preview/image-book"))
        assertTrue(state is BookReaderViewModel.State.Loaded)
        state as BookReaderViewModel.State.Loaded
        val pages = state.pageData as BookImageListPagesData
        // Only the last path segment of each image URL is compared, so the check does not depend
        // on the server's host or port.
        assertEquals(listOf("page1.png", "page2.png"), pages.pages.map { it.imageUrl.substringAfterLast('/') })
        assertEquals(1, state.initialPage)

        val missing = loaded(viewModel("api/v1.1/tab/ebook/preview/no-such-book"))
        // A path the server does not have must end as Error(ServerError), compared by State.Error
        // equality.
        assertEquals(BookReaderViewModel.State.Error(ErrorType.ServerError), missing)
    }
}
