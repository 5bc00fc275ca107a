/*
 * Runs YLBarcodeReaderActivity under Robolectric as the app starts it: openReader routes the
 * barcode tab link through YLRouter, takes the intent the main screen started, and builds the
 * reader from it. Frames come from CameraXDevice, which records the lifecycle owner that bound the
 * camera and the torch state, and is given grey pictures made by picture. The tests wait on
 * Compose texts and on the reader's view model state. They cover the camera permission granted and
 * refused, closing, reading only codes inside the on-screen frame, the torch, a form field filled
 * from the reader's result, and the reading history list.
 */
package li.yapp.sdk.features.barcode.presentation.view

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.camera.core.TorchState
import androidx.recyclerview.widget.RecyclerView
import app.injection.AppComponent
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import kotlinx.coroutines.runBlocking
import li.yapp.sdk.AppStart
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.ComposeNodes
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.barcode.data.YLBarcodeReaderHistoryLocalDataSource
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderViewModel
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment
import li.yapp.stubs.CameraXDevice
import li.yapp.stubs.ContentServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration

/**
 * The barcode reader, started from the app's start by the link api/v1.1/tab/barcode or by a form's
 * barcode button; its camera is the stand-in CameraXDevice, shown pictures with codes in them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class YLBarcodeReaderActivityTest {
    private val server = ContentServer(File("src/test/resources/content"))

    @Before
    fun setUp() {
        // The content server must be up before AppStart.main reads the app's content.
        server.start()
        // What ML Kit's provider does at the app's start on a phone (Robolectric creates no providers).
        MlKitContext.initializeIfNeeded(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        // Compose's frames still due run now: the looper's reset would drop them and stall the frames of
        // later tests.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        server.stop()
    }

    /** The reader the link starts, with the extras a caller may add (e.g. EX_HISTORY). */
    private fun openReader(main: YLMainActivity, extras: Bundle? = null): YLBarcodeReaderActivity {
        // The link goes through the app's router with the full base URL, so the intent under test
        // is the one the router builds, read back from the main activity's shadow.
        YLRouter.redirectToUrl(AppStart.content(main)!!, main.getString(R.string.api_base_url) + "api/v1.1/tab/barcode/b1")
        val intent = shadowOf(main).nextStartedActivity
        // Extras are put on the routed intent before the activity is built, so the reader sees
        // them in its first onCreate.
        extras?.let { intent.putExtras(it) }
        // setup() takes the activity through create, start and resume.
        return Robolectric.buildActivity(YLBarcodeReaderActivity::class.java, intent).setup().get()
    }

    /**
     * The reader's screen is the YLBarcodeReaderFragment in barcode_reader_container; the cast
     * throws if another fragment is there.
     */
    private fun fragment(reader: YLBarcodeReaderActivity) =
        reader.supportFragmentManager.findFragmentById(R.id.barcode_reader_container) as YLBarcodeReaderFragment

    /**
     * Reaches the fragment's view model through accessGetViewModel and returns the current value
     * of its state.
     */
    private fun state(reader: YLBarcodeReaderActivity) = YLBarcodeReaderFragment.accessGetViewModel(fragment(reader)).state.value

    /**
     * The decor view is the root searched for Compose texts and click targets.
     */
    private fun screen(reader: YLBarcodeReaderActivity): View = reader.window.decorView

    /**
     * Granted on the application's shadow before the reader starts; a test that skips this sees
     * the reader ask for the camera.
     */
    private fun grantCamera() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)

    /** Waits until the reader's screen has bound the camera. */
    private fun ready(reader: YLBarcodeReaderActivity) =
        ComposeNodes.waitUntil { CameraXDevice.owner === fragment(reader).viewLifecycleOwner }

    /** A 640 x 480 grey picture, white but for a code of value (a QR code 120 px wide) centred at (x, y). */
    private fun picture(value: String, x: Int, y: Int, format: BarcodeFormat = BarcodeFormat.QR_CODE): ByteArray {
        // The matrix is 480 wide and 120 high; picture places its centre at (x, y).
        val code = MultiFormatWriter().encode(value, format, 480, 120)
        // One byte per pixel, row by row: pixel i lies at column i % 640 and row i / 640.
        return ByteArray(640 * 480) { i ->
            val cx = i % 640 - x + 240
            // cx and cy move the pixel into matrix coordinates, and adding 240 and 60, half the
            // matrix's size, centres it on (x, y). For x = 320, y = 400, the matrix covers columns
            // 80..559 and rows 340..459.
            val cy = i / 640 - y + 60
            // Set matrix bits become 0, black; every other pixel is -1, which is 255 as an
            // unsigned byte, white.
            if (cx in 0 until 480 && cy in 0 until 120 && code[cx, cy]) 0 else -1
        }
    }

    /**
     * The data source is taken from the app's generated component, so saves made here go through
     * the app's own history data source.
     */
    private fun history(): YLBarcodeReaderHistoryLocalDataSource {
        val component = (RuntimeEnvironment.getApplication() as BaseApplication).generatedComponent() as AppComponent
        return component.ylBarcodeReaderHistoryLocalDataSourceProvider.get() as YLBarcodeReaderHistoryLocalDataSource
    }

    @Test
    fun withTheCameraAllowedTheReaderGetsReadyAndShowsTheFrameAndExplanation() {
        grantCamera()
        val reader = openReader(AppStart.main())
        // Ready is only reached with the camera allowed. The explanation text is then waited for
        // separately, because state and composition update apart from each other.
        ComposeNodes.waitUntil { state(reader) == YLBarcodeReaderViewModel.State.BarcodeReaderReady }
        ComposeNodes.waitUntil { reader.getString(R.string.barcode_reader_explanation) in ComposeNodes.texts(screen(reader)) }
        assertTrue(reader.getString(R.string.barcode_reader_explanation) in ComposeNodes.texts(screen(reader)))
        // The link asks for no history: no history footer.
        assertTrue("history" !in ComposeNodes.texts(screen(reader)))
    }

    @Test
    fun withTheCameraRefusedTheReaderCloses() {
        val reader = openReader(AppStart.main())
        // Without grantCamera the reader asks for CAMERA; the wait lasts until the shadow records
        // the request.
        ComposeNodes.waitUntil { shadowOf(reader).lastRequestedPermission != null }
        val request = shadowOf(reader).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        // The refusal is fed back with the request's own code. The reader finishes, and its state
        // stays Init, never Ready.
        reader.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        ComposeNodes.waitUntil { reader.isFinishing }
        assertTrue(reader.isFinishing)
        assertEquals(YLBarcodeReaderViewModel.State.Init, state(reader))
    }

    @Test
    fun closeEndsTheReaderWithoutAResult() {
        grantCamera()
        val reader = openReader(AppStart.main())
        ComposeNodes.waitUntil { state(reader) == YLBarcodeReaderViewModel.State.BarcodeReaderReady }
        // Close finishes the reader at once, with no waiting, and leaves RESULT_CANCELED.
        ComposeNodes.click(screen(reader), "close")
        assertTrue(reader.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(reader).resultCode)
    }

    @Test
    fun aCodeInsideTheFrameIsReadAndOneOutsideItIsNot() {
        grantCamera()
        val reader = openReader(AppStart.main())
        ready(reader)
        // The screen (320 px wide) shows the picture at half size: (80, 80) falls at (40, 40), above the frame
        // (x 40..280, y from 80).
        CameraXDevice.show(picture("https://example.com/outside", 80, 80), 640, 480)
        // A wait that is expected to time out: after 1 s the reader must still be open, showing
        // the code outside the frame was not taken.
        ComposeNodes.waitUntil(1_000) { reader.isFinishing }
        assertFalse(reader.isFinishing)
        // (320, 400) in the picture falls at (160, 200) on screen, inside the frame's x range of
        // 40..280 and below its top at 80.
        CameraXDevice.show(picture("https://example.com/inside", 320, 400), 640, 480)
        ComposeNodes.waitUntil { reader.isFinishing }
        // The found barcode pairs the raw text with ML Kit's format constant.
        assertEquals("https://example.com/inside" to Barcode.FORMAT_QR_CODE, YLBarcodeReaderFragment.accessGetViewModel(fragment(reader)).foundBarcode)
    }

    @Test
    fun theLightButtonSwitchesTheTorchAndClosingTurnsItOff() {
        grantCamera()
        val reader = openReader(AppStart.main())
        ready(reader)
        // The light button only appears once the camera is bound, so it is waited for before the
        // first tap.
        ComposeNodes.waitUntil { "light" in ComposeNodes.texts(screen(reader)) }
        val viewModel = YLBarcodeReaderFragment.accessGetViewModel(fragment(reader))
        // Three taps, on, off, on; each one is checked both in the view model and in
        // CameraXDevice's torch state.
        for (on in listOf(true, false, true)) {
            ComposeNodes.click(screen(reader), "light")
            ComposeNodes.waitUntil { viewModel.isOnLightButton.value == on }
            assertEquals(if (on) TorchState.ON else TorchState.OFF, CameraXDevice.torch.value)
            // A frame passes before the next tap: the screen takes the new light state.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        ComposeNodes.click(screen(reader), "close")
        // Close turns the torch off as the reader ends, without another tap.
        assertEquals(TorchState.OFF, CameraXDevice.torch.value)
    }

    @Test
    fun aCodeReadForAFormFillsItsField() {
        grantCamera()
        val main = AppStart.main()
        // A form2 page with a barcode button. The button is waited for until it is shown, and
        // tapping it starts the reader for a result.
        AppStart.openLink<Form2Fragment>(main, "api/v1.1/tab/form2/jobs")
        AppStart.waitUntil { main.findViewById<View>(R.id.barcode_button)?.isShown == true }
        main.requireViewById<View>(R.id.barcode_button).performClick()
        AppStart.waitUntil { shadowOf(main).peekNextStartedActivityForResult() != null }
        val started = shadowOf(main).nextStartedActivityForResult
        // The reader is built from the very intent the form started, so it carries what the field
        // allows.
        val reader = Robolectric.buildActivity(YLBarcodeReaderActivity::class.java, started.intent).setup().get()
        ready(reader)
        // The field takes QR codes only: a Code 128 in the frame is not read.
        CameraXDevice.show(picture("4901234567894", 320, 400, BarcodeFormat.CODE_128), 640, 480)
        // Again a wait that should time out: after 1 s the reader is still open.
        ComposeNodes.waitUntil(1_000) { reader.isFinishing }
        assertFalse(reader.isFinishing)
        CameraXDevice.show(picture("4901234567894", 320, 400), 640, 480)
        ComposeNodes.waitUntil { reader.isFinishing }
        // The shadow does not deliver the result by itself, so the reader's result code and intent
        // are handed to the main activity, which fills the field.
        shadowOf(main).receiveResult(started.intent, shadowOf(reader).resultCode, shadowOf(reader).resultIntent)
        // The field's text is waited for because it may be set on a later pass of the looper.
        AppStart.waitUntil { main.requireViewById<EditText>(R.id.input).text.toString() == "4901234567894" }
        assertEquals("4901234567894", main.requireViewById<EditText>(R.id.input).text.toString())
    }

    @Test
    fun theHistoryListsTheCodesReadNewestFirstAndBackLeavesIt() {
        // Three saves through the history data source, with first saved twice; its second save
        // should put it above second.
        runBlocking {
            for (url in listOf("first", "second", "first")) {
                // A code read again moves to the top, once.
                history().save("", "https://example.com/$url")
                // The 5 ms pauses keep the saves apart in time, so newest first is a strict order.
                Thread.sleep(5)
            }
        }
        grantCamera()
        // EX_HISTORY set to true is what makes the history footer show; without it there is none.
        val reader = openReader(AppStart.main(), Bundle().apply { putBoolean(YLBarcodeReaderFragment.EX_HISTORY, true) })
        ComposeNodes.waitUntil { "history" in ComposeNodes.texts(screen(reader)) }
        ComposeNodes.click(screen(reader), "history")
        ComposeNodes.waitUntil { reader.supportFragmentManager.fragments.any { it is YLBarcodeReaderHistoryFragment } }
        val historyScreen = reader.supportFragmentManager.fragments.filterIsInstance<YLBarcodeReaderHistoryFragment>().single()
        val list = historyScreen.requireView().requireViewById<RecyclerView>(R.id.history_list)
        // Two rows, because the repeated code is listed once. Row 1 must also be laid out, since
        // its view is read below.
        ComposeNodes.waitUntil { list.adapter!!.itemCount == 2 && list.findViewHolderForAdapterPosition(1) != null }
        val titles = (0 until 2).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.requireViewById<TextView>(R.id.cell_barcode_reader_history_title).text.toString()
        }
        // first, saved last, is on top.
        assertEquals(listOf("https://example.com/first", "https://example.com/second"), titles)

        // A row tapped opens its address.
        list.findViewHolderForAdapterPosition(1)!!.itemView.requireViewById<View>(R.id.cell_barcode_reader_history).performClick()
        // The tap starts an activity for the row's address, read from the reader's shadow.
        assertEquals("https://example.com/second", shadowOf(reader).nextStartedActivity.dataString)

        // The history screen's back button removes its fragment, leaving the reader.
        historyScreen.requireView().requireViewById<View>(R.id.back_button).performClick()
        ComposeNodes.waitUntil { reader.supportFragmentManager.fragments.none { it is YLBarcodeReaderHistoryFragment } }
        assertTrue(reader.supportFragmentManager.fragments.none { it is YLBarcodeReaderHistoryFragment })
    }
}
