package li.yapp.sdk.features.barcode.presentation.view

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.injection.AppComponent
import kotlinx.coroutines.runBlocking
import li.yapp.sdk.AppStart
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.ComposeNodes
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.barcode.data.YLBarcodeReaderHistoryLocalDataSource
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderViewModel
import li.yapp.stubs.ContentServer
import org.junit.After
import org.junit.Assert.assertEquals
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

/**
 * The barcode reader, started from the app's start by the link api/v1.1/tab/barcode. No camera is
 * bound under the tests (CameraX finds no camera), so no code is read here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class YLBarcodeReaderActivityTest {
    private val server = ContentServer(File("src/test/resources/content"))

    @Before
    fun setUp() {
        server.start()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /** The reader the link starts, with the extras a caller may add (e.g. EX_HISTORY). */
    private fun openReader(main: YLMainActivity, extras: Bundle? = null): YLBarcodeReaderActivity {
        YLRouter.redirectToUrl(AppStart.content(main)!!, main.getString(R.string.api_base_url) + "api/v1.1/tab/barcode/b1")
        val intent = shadowOf(main).nextStartedActivity
        extras?.let { intent.putExtras(it) }
        return Robolectric.buildActivity(YLBarcodeReaderActivity::class.java, intent).setup().get()
    }

    private fun fragment(reader: YLBarcodeReaderActivity) =
        reader.supportFragmentManager.findFragmentById(R.id.barcode_reader_container) as YLBarcodeReaderFragment

    private fun state(reader: YLBarcodeReaderActivity) = YLBarcodeReaderFragment.accessGetViewModel(fragment(reader)).state.value

    private fun screen(reader: YLBarcodeReaderActivity): View = reader.window.decorView

    private fun grantCamera() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)

    private fun history(): YLBarcodeReaderHistoryLocalDataSource {
        val component = (RuntimeEnvironment.getApplication() as BaseApplication).generatedComponent() as AppComponent
        return component.ylBarcodeReaderHistoryLocalDataSourceProvider.get() as YLBarcodeReaderHistoryLocalDataSource
    }

    @Test
    fun withTheCameraAllowedTheReaderGetsReadyAndShowsTheFrameAndExplanation() {
        grantCamera()
        val reader = openReader(AppStart.main())
        ComposeNodes.waitUntil { state(reader) == YLBarcodeReaderViewModel.State.BarcodeReaderReady }
        ComposeNodes.waitUntil { reader.getString(R.string.barcode_reader_explanation) in ComposeNodes.texts(screen(reader)) }
        assertTrue(reader.getString(R.string.barcode_reader_explanation) in ComposeNodes.texts(screen(reader)))
        // The link asks for no history: no history footer.
        assertTrue("history" !in ComposeNodes.texts(screen(reader)))
    }

    @Test
    fun withTheCameraRefusedTheReaderCloses() {
        val reader = openReader(AppStart.main())
        ComposeNodes.waitUntil { shadowOf(reader).lastRequestedPermission != null }
        val request = shadowOf(reader).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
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
        ComposeNodes.click(screen(reader), "close")
        assertTrue(reader.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(reader).resultCode)
    }

    @Test
    fun theHistoryListsTheCodesReadNewestFirstAndBackLeavesIt() {
        runBlocking {
            for (url in listOf("first", "second", "first")) {
                // A code read again moves to the top, once.
                history().save("", "https://example.com/$url")
                Thread.sleep(5)
            }
        }
        grantCamera()
        val reader = openReader(AppStart.main(), Bundle().apply { putBoolean(YLBarcodeReaderFragment.EX_HISTORY, true) })
        ComposeNodes.waitUntil { "history" in ComposeNodes.texts(screen(reader)) }
        ComposeNodes.click(screen(reader), "history")
        ComposeNodes.waitUntil { reader.supportFragmentManager.fragments.any { it is YLBarcodeReaderHistoryFragment } }
        val historyScreen = reader.supportFragmentManager.fragments.filterIsInstance<YLBarcodeReaderHistoryFragment>().single()
        val list = historyScreen.requireView().requireViewById<RecyclerView>(R.id.history_list)
        ComposeNodes.waitUntil { list.adapter!!.itemCount == 2 && list.findViewHolderForAdapterPosition(1) != null }
        val titles = (0 until 2).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.requireViewById<TextView>(R.id.cell_barcode_reader_history_title).text.toString()
        }
        assertEquals(listOf("https://example.com/first", "https://example.com/second"), titles)

        // A row tapped opens its address.
        list.findViewHolderForAdapterPosition(1)!!.itemView.requireViewById<View>(R.id.cell_barcode_reader_history).performClick()
        assertEquals("https://example.com/second", shadowOf(reader).nextStartedActivity.dataString)

        historyScreen.requireView().requireViewById<View>(R.id.back_button).performClick()
        ComposeNodes.waitUntil { reader.supportFragmentManager.fragments.none { it is YLBarcodeReaderHistoryFragment } }
        assertTrue(reader.supportFragmentManager.fragments.none { it is YLBarcodeReaderHistoryFragment })
    }
}
