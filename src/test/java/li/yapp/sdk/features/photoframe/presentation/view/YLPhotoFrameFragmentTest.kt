/*
 * Robolectric tests drive the photo-frame tab end to end. Each test starts the main activity
 * through AppStart and opens the tab's link against a ContentServer that serves files from
 * src/test/resources/content. It then waits on the frame list before acting. setUp must start the
 * server and reset the analytics set-up before any screen opens, so each test's events go into
 * that test's Room database, which records() reads back as JSON strings. Camera tests go through
 * openCamera, which registers shadow cameras and grants permission before the fragment opens, then
 * gives the preview a SurfaceTexture so the fragment can open a device.
 */
package li.yapp.sdk.features.photoframe.presentation.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.SurfaceTexture
import android.graphics.drawable.BitmapDrawable
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.room.RoomDatabase
import app.injection.AppComponent
import li.yapp.sdk.AppStart
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.stubs.ContentServer
import photoframe.PhotoFrameErrorAction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCameraCharacteristics
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration

/**
 * The photo-frame tab from the app's start (api/v1.1/tab/photo_frame/1: two frames). The cameras
 * are Robolectric's camera service with the cameras a test adds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class YLPhotoFrameFragmentTest {
    /**
     * JUnit builds a new test instance for each test, so every test gets its own server, started
     * in setUp and stopped in tearDown.
     */
    private val server = ContentServer(File("src/test/resources/content"))

    @Before
    fun setUp() {
        // This must run before any screen opens, because open waits on frames that this server
        // serves.
        server.start()
        // The analytics set up once per process; each test's app is a new one here, so its
        // records go to this app's database.
        AnalyticsManager::class.java.getDeclaredField("isSetUp").apply { isAccessible = true }.setBoolean(null, false)
        // This is called only after the flag is cleared, so the one-time set-up that the flag
        // guards runs again for this test's application.
        AnalyticsManager.setup(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        // Every test leaves the server running (the failed-load test restarts it), so this stop
        // balances the start in setUp.
        server.stop()
    }

    /**
     * Opens the tab through its link and returns only once the adapter holds both served frames
     * and the second cell is bound, so that cell(…, 1) and isMarked(…, 1) can dereference the view
     * holder with !!.
     */
    private fun open(main: YLMainActivity): YLPhotoFrameFragment {
        val fragment = AppStart.openLink<YLPhotoFrameFragment>(main, "api/v1.1/tab/photo_frame/1")
        AppStart.waitUntil { fragment.binding.frameList.adapter!!.itemCount == 2 }
        // itemCount can reach 2 before layout, so the test also waits for position 1's holder,
        // which means both rows exist as views.
        AppStart.waitUntil { fragment.binding.frameList.findViewHolderForAdapterPosition(1) != null }
        return fragment
    }

    /**
     * Throws a NullPointerException if the row at position is not laid out, which is why callers
     * go through open first.
     */
    private fun cell(fragment: YLPhotoFrameFragment, position: Int): View =
        fragment.binding.frameList.findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * A frame counts as selected only when its frame_selected overlay is VISIBLE; INVISIBLE and
     * GONE both read as not selected.
     */
    private fun isMarked(fragment: YLPhotoFrameFragment, position: Int) =
        cell(fragment, position).requireViewById<View>(R.id.frame_selected).visibility == View.VISIBLE

    /** Lets the main clock run on (the buttons block further taps for a while after one). */
    private fun pass(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Casts the current application's generated component to AppComponent so that records() can
     * reach the same Room configuration the app writes analytics into.
     */
    private fun component() = (RuntimeEnvironment.getApplication() as BaseApplication).generatedComponent() as AppComponent

    /** The analytics records kept on the device (JSON), oldest first. */
    private fun records(): List<String> {
        // The provided object is cast to RoomDatabase, and the raw query goes through its SQLite
        // open helper rather than through a DAO.
        val db = component().roomDatabaseConfigurationProvider.get() as RoomDatabase
        // Rows come in id order, so index 0 is the earliest record. generateSequence stops at the
        // first null, which happens when moveToNext returns false, and use closes the cursor after
        // toList has collected every row.
        return db.openHelper.readableDatabase.query("SELECT json FROM valvania_analytics_data ORDER BY id").use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
        }
    }

    /**
     * Registers a camera with the shadow CameraManager. The camera's fresh characteristics carry
     * just LENS_FACING, which is what tells back from front here.
     */
    private fun addCamera(id: String, facing: Int) {
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, facing)
        val manager = RuntimeEnvironment.getApplication().getSystemService(CameraManager::class.java)
        shadowOf(manager).addCamera(id, characteristics)
    }

    @Test
    fun theFramesAreLoadedAndTheFirstIsSelected() {
        val fragment = open(AppStart.main())
        assertEquals("http://127.0.0.1:8080/frames/flowers.png", fragment.viewModel.selectedFrameUrl.value)
        assertTrue(isMarked(fragment, 0))
        assertFalse(isMarked(fragment, 1))
    }

    @Test
    fun aFrameTappedBecomesTheFrameShown() {
        val fragment = open(AppStart.main())
        // The tap is awaited rather than checked at once: the URL is read only after the mark has
        // moved from cell 0 to cell 1.
        cell(fragment, 1).performClick()
        AppStart.waitUntil { isMarked(fragment, 1) && !isMarked(fragment, 0) }
        assertEquals("http://127.0.0.1:8080/frames/stars.png", fragment.viewModel.selectedFrameUrl.value)
        assertTrue(isMarked(fragment, 1))
        assertFalse(isMarked(fragment, 0))
    }

    @Test
    fun aFailedLoadShowsTheErrorViewWhoseReloadLoadsTheFrames() {
        val main = AppStart.main()
        // The server is stopped before the link opens, so the first load fails and the fragment
        // shows its error view instead of the list.
        server.stop()
        val fragment = AppStart.openLink<YLPhotoFrameFragment>(main, "api/v1.1/tab/photo_frame/1")
        AppStart.waitUntil { fragment.view?.findViewById<View>(R.id.error_view) != null }
        // The server is restarted before the reload, so the second request can succeed.
        server.start()
        // The error view's reload button.
        PhotoFrameErrorAction(fragment, 0).invoke()
        AppStart.waitUntil { fragment.binding.frameList.adapter!!.itemCount == 2 }
        assertEquals(2, fragment.binding.frameList.adapter!!.itemCount)
        // After a successful reload the error view is gone from the fragment's hierarchy, not
        // merely hidden, because findViewById returns null.
        assertNull(fragment.requireView().findViewById<View>(R.id.error_view))
    }

    /**
     * The camera (back "0", front "1") is allowed; the preview's surface gets ready, as the system
     * gives and reports it (no camera picture reaches it here: what it shows stays blank).
     */
    private fun openCamera(main: YLMainActivity): YLPhotoFrameFragment {
        // Permission is granted before the fragment opens, so it is already granted when the
        // fragment first looks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // The back camera is registered as id "0" and the front camera as "1"; tests later compare
        // these ids with fragment.cameraId.
        addCamera("0", CameraCharacteristics.LENS_FACING_BACK)
        addCamera("1", CameraCharacteristics.LENS_FACING_FRONT)
        val fragment = open(main)
        // With no surface yet the frame overlay is not visible; the back-camera test checks that
        // it becomes VISIBLE once a camera is open.
        assertTrue(fragment.binding.framePreview.visibility != View.VISIBLE)
        val texture = SurfaceTexture(0)
        fragment.binding.cameraPreview.setSurfaceTexture(texture)
        // The same texture that was set on the view is passed to the fragment's own listener with
        // a 320 by 240 size. A non-null camera.cameraDevice afterwards shows that the fragment
        // opened a camera from this call.
        fragment.binding.cameraPreview.surfaceTextureListener!!.onSurfaceTextureAvailable(texture, 320, 240)
        AppStart.waitUntil { fragment.camera.cameraDevice != null }
        return fragment
    }

    @Test
    fun withTheCameraAllowedTheFrameShowsOverTheBackCamerasPreview() {
        val fragment = openCamera(AppStart.main())
        // Of the two registered cameras, the back one (id "0") is the one opened first.
        assertEquals("0", fragment.cameraId)
        assertEquals(View.VISIBLE, fragment.binding.framePreview.visibility)
        // A front camera exists: the switch button shows.
        assertEquals(View.VISIBLE, fragment.binding.changeCameraButton.visibility)
    }

    @Test
    fun aLibraryPictureIsShownWithTheFrameAndBackReturnsToTheCameraThenLeaves() {
        val main = AppStart.main()
        val fragment = open(main)
        fragment.binding.libraryButton.performClick()
        // The library button starts an activity for result. The shadow keeps that request so the
        // test can answer the same intent below with receiveResult.
        val request = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        // The selected frame's analytics event is recorded.
        AppStart.waitUntil { records().any { it.contains("\"label\":\"flowers\"") } }
        assertTrue(records().any { it.contains("\"category\":\"photoframe\"") && it.contains("\"label\":\"flowers\"") })

        // The picture is a PNG copied into the app's files directory and returned as a file Uri in
        // the result's data, the way a picker answers ACTION_GET_CONTENT.
        val picture = File(RuntimeEnvironment.getApplication().filesDir, "picture.png")
        File("src/test/resources/content/api/v1.1/tab/photo/p1/photo1.png").copyTo(picture, overwrite = true)
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // previewButtons turning VISIBLE is the sign that the picture is shown; the camera buttons
        // are hidden at the same point.
        AppStart.waitUntil { fragment.binding.previewButtons.visibility == View.VISIBLE }
        assertEquals(View.GONE, fragment.binding.cameraButtons.visibility)
        assertEquals(View.VISIBLE, fragment.binding.trimmingPreview.visibility)

        // Back from the picture preview swaps the button rows again without leaving the screen.
        fragment.binding.backButton.performClick()
        assertEquals(View.VISIBLE, fragment.binding.cameraButtons.visibility)
        assertEquals(View.GONE, fragment.binding.previewButtons.visibility)

        // Two seconds pass so that the close tap is not blocked by the wait that follows the back
        // tap.
        pass(2_000)
        fragment.binding.closeButton.performClick()
        assertTrue(main.isFinishing)
    }

    @Test
    fun theSwitchTurnsToTheFrontCamera() {
        val fragment = openCamera(AppStart.main())
        fragment.binding.changeCameraButton.performClick()
        // The wait also requires an open device, so the test ends with the front camera open and
        // not just chosen.
        AppStart.waitUntil { fragment.cameraId == "1" && fragment.camera.cameraDevice != null }
        assertEquals("1", fragment.cameraId)
    }

    @Test
    fun theShutterShowsTheShotWithTheFrameWhichIsSavedAndShared() {
        val main = AppStart.main()
        val fragment = openCamera(main)
        // The shutter is pressed only once the frame image is in framePreview, so the frame is in
        // place before the shot.
        AppStart.waitUntil { fragment.binding.framePreview.drawable != null }
        fragment.binding.shutterButton.performClick()
        assertEquals(View.VISIBLE, fragment.binding.previewButtons.visibility)
        // The shot's bitmap is read from picturePreview, and the next line checks that its width
        // equals the on-screen camera preview's width.
        val shot = (fragment.binding.picturePreview.drawable as BitmapDrawable).bitmap
        assertEquals(fragment.binding.cameraPreview.width, shot.width)
        AppStart.waitUntil { records().any { it.contains("\"action\":\"shutter\"") } }
        assertTrue(records().any { it.contains("\"action\":\"shutter\"") && it.contains("\"label\":\"flowers\"") })

        // Drains the activities started so far, so that nextStartedActivity after the save tap
        // returns the share intent and not an earlier one.
        while (shadowOf(main).nextStartedActivity != null) Unit
        val stored = Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString() + "/1")
        val saved = ByteArrayOutputStream()
        // Registering an output stream for the Uri the share is expected to name captures the
        // bytes that the save writes there.
        shadowOf(main.contentResolver).registerOutputStream(stored, saved)
        // 1.1 seconds pass so that the save tap is not blocked by the wait that follows the
        // shutter tap.
        pass(1_100)
        fragment.binding.saveShareButton.performClick()
        // The started activity wraps the share intent in EXTRA_INTENT, as a chooser does; the
        // inner intent carries both the text and the stream Uri.
        val share = shadowOf(main).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("With flowers", share.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals(stored, share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))
        // A non-empty stream shows that the image bytes were written to the same Uri that is
        // shared.
        assertTrue(saved.size() > 0)
    }

    @Test
    fun theScreenViewIsRecordedWhenTheScreenShows() {
        open(AppStart.main())
        // The screen-view record is written after the screen shows, so the test waits for it
        // rather than reading the records at once.
        AppStart.waitUntil { records().any { it.contains("\"screen_name\":\"PhotoFrame\"") } }
        assertTrue(records().any { it.contains("\"screen_name\":\"PhotoFrame\"") })
    }
}
