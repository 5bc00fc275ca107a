/*
 * Tests YLPhotoFrameViewModel on its own. The view model is built by hand from the network
 * module's service through the remote data source, repository and use case, and a
 * RecordingCallBack stores the snackbars, error screens and mode changes it reports. Loads are
 * started with reloadData and driven by idleUntil, which alternately runs the main looper and
 * sleeps until a condition holds or five seconds pass. Each test starts the server only when it
 * needs one, and the failure test never starts it, so its load fails with no frames to fall back
 * on.
 */
package li.yapp.sdk.features.photoframe.presentation.viewmodel

import android.os.Looper
import android.view.View
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.di.network.NetworkModule
import li.yapp.sdk.di.network.NetworkModule_ServiceFactory
import li.yapp.sdk.features.photoframe.data.YLPhotoFrameRemoteDataSource
import li.yapp.sdk.features.photoframe.data.YLPhotoFrameRepository
import li.yapp.sdk.features.photoframe.domain.usecase.YLPhotoFrameUseCase
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.stubs.ContentServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class YLPhotoFrameViewModelTest {
    private val server = ContentServer(File("src/test/resources/content"))
    /**
     * One recorder per test instance; the view model from viewModel() reports into it.
     */
    private val callBack = RecordingCallBack()

    @After
    fun tearDown() = server.stop()

    /**
     * Uses the real network service built with the Robolectric application, so requests reach the
     * ContentServer whenever it is running.
     */
    private fun viewModel(): YLPhotoFrameViewModel {
        val service = NetworkModule_ServiceFactory.service(NetworkModule(), RuntimeEnvironment.getApplication())
        val useCase = YLPhotoFrameUseCase(YLPhotoFrameRepository(YLPhotoFrameRemoteDataSource(service)))
        return YLPhotoFrameViewModel(RuntimeEnvironment.getApplication(), useCase).also {
            // The callback and request URL are set here, before any test calls reloadData.
            it.callBack = callBack
            it.requestUrl = "api/v1.1/tab/photo_frame/1"
            // An empty forever observer keeps cells active, so its value is filled even though no
            // lifecycle owner observes it.
            it.cells.observeForever {}
        }
    }

    /**
     * Polls for at most five seconds (end is now plus 5000 ms). On timeout it returns without
     * failing, and the assertions that follow report the failure.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // The sleep gives work on other threads, such as the network call, time to finish
            // between looper passes.
            Thread.sleep(10)
        }
        // A final idle delivers anything posted by the step that made the condition true.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun loadedFramesSelectTheFirstAndACachedReloadWarnsOnce() {
        server.start()
        val viewModel = viewModel()
        viewModel.reloadData()
        idleUntil { viewModel.cells.value != null }
        assertEquals(2, viewModel.cells.value?.size)
        assertEquals("http://127.0.0.1:8080/frames/flowers.png", viewModel.selectedFrameUrl.value)
        assertTrue(viewModel.isItemSelected(0))

        // The server is gone: the frames come from the cache, with one snackbar for the whole list.
        server.stop()
        viewModel.reloadData()
        idleUntil { callBack.snackbars.isNotEmpty() }
        // After the first snackbar, a short wait and one more idle give a second snackbar time to
        // arrive, so the single-element assertion below really checks "once".
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(ErrorType.NetworkError), callBack.snackbars)
        assertEquals(2, viewModel.cells.value?.size)
    }

    @Test
    fun aFailureWithoutFramesShowsTheErrorScreen() {
        val viewModel = viewModel()
        viewModel.reloadData()
        // With no server and nothing loaded before, the failure goes to the error screen, and
        // cells stays null.
        idleUntil { callBack.errorScreens.isNotEmpty() }
        assertEquals(listOf(ErrorType.NetworkError), callBack.errorScreens)
        assertNull(viewModel.cells.value)
    }

    @Test
    fun theCameraSwitchShowsOnlyInCameraModeWithAFrontCamera() {
        val viewModel = viewModel()
        // The switch starts GONE and shows only after a front camera is reported.
        assertEquals(View.GONE, viewModel.changeCameraButtonVisibility.value)
        viewModel.updateFrontCameraSupported(true)
        assertEquals(View.VISIBLE, viewModel.changeCameraButtonVisibility.value)
        // Leaving camera mode hides the switch even though a front camera is supported.
        viewModel.changeMode(false)
        assertEquals(View.GONE, viewModel.changeCameraButtonVisibility.value)
        assertEquals(listOf(false), callBack.modes)
    }

    /**
     * Records the three callbacks the tests check into lists, in call order; every other method
     * does nothing.
     */
    private class RecordingCallBack : YLPhotoFrameViewModel.CallBack {
        val snackbars = mutableListOf<ErrorType>()
        val errorScreens = mutableListOf<ErrorType>()
        val modes = mutableListOf<Boolean>()

        override fun changeCamera() {}
        override fun showErrorScreen(errorType: ErrorType) { errorScreens += errorType }
        override fun changeMode(isOpen: Boolean) { modes += isOpen }
        override fun finishActivity() {}
        override fun rotatePicture() {}
        override fun saveAndShare(message: String, analytics: YLAnalyticsEvent) {}
        override fun scrollList(left: Int, right: Int) {}
        override fun showPhotoLibrary() {}
        override fun sendEventLibrary(analytics: YLAnalyticsEvent) {}
        override fun showErrorSnackbar(errorType: ErrorType) { snackbars += errorType }
        override fun sendScreen(screenName: String, id: String) {}
        override fun takePicture(analytics: YLAnalyticsEvent) {}
    }
}
