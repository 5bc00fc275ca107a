/*
 * Opens the AR screen the way a tapped AR link does, and checks how YLARCoreActivity reacts to the
 * ArDevice stub's flags: supported, installed and the image in view. arIntent starts the app,
 * routes the first tab to an AR feed URL and returns the next started activity's intent. Each test
 * then launches that intent under Robolectric. An image in view should start
 * FullScreenFragmentActivity with YLLegalFragment, also after a pause and resume. A missing
 * install keeps the screen open until a resume finds the service, while an unsupported device or a
 * refused camera finishes the screen. tearDown restores the stub's shared flags so they do not
 * leak into the next test.
 */
package li.yapp.sdk.features.ar.presentation.view

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import androidx.lifecycle.ViewModelProvider
import li.yapp.sdk.AppStart
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.view.FullScreenFragmentActivity
import li.yapp.sdk.features.ar.presentation.viewmodel.YLARCoreAugmentedImageViewModel
import li.yapp.sdk.features.legal.presentation.YLLegalFragment
import li.yapp.stubs.ArDevice
import li.yapp.stubs.ContentServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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

/** An AR link opens the AR screen, which opens the link of the image in view, asks for the AR service's install when it is missing, or closes when it can't look. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class YLARCoreActivityTest {
    private val server = ContentServer(File("src/test/resources/content"))

    @Before
    fun setUp() {
        // The server is started here and stopped in tearDown, rather than through a rule.
        server.start()
    }

    @After
    fun tearDown() {
        server.stop()
        ArDevice.supported = true
        ArDevice.installed = true
        ArDevice.imageInView = null
    }

    /** The next screen started, passing over the permission requests (the main screen asks for notifications). */
    private fun screenStarted(): Intent? =
        generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.firstOrNull { it.component != null }

    /** The launcher, then an AR link tapped on the first tab: the intent of the AR screen. */
    private fun arIntent(): Intent {
        val main = AppStart.main()
        YLRouter.redirectToUrl(AppStart.content(main)!!, main.getString(R.string.api_base_url) + "api/v1.1/tab/ar/a1")
        // The !! fails the test if the link started no activity with a component.
        return screenStarted()!!.also {
            assertEquals(YLARCoreActivity::class.java.name, it.component?.className)
        }
    }

    @Test
    fun theImageInViewOpensItsEntrysLink() {
        val intent = arIntent()
        // Camera permission is granted before the screen starts, so no permission request gets in
        // the way.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        ArDevice.imageInView = "poster"
        val ar = Robolectric.buildActivity(YLARCoreActivity::class.java, intent).setup().get()
        var next: Intent? = null
        // waitUntil takes a condition, so the started intent is captured through the outer
        // variable.
        AppStart.waitUntil { next = screenStarted(); next != null }
        assertEquals(FullScreenFragmentActivity::class.java.name, next!!.component?.className)
        assertEquals(YLLegalFragment::class.java.name, next!!.getStringExtra(YLRouter.EXTRA_FRAGMENT_CLASS_NAME))
    }

    @Test
    fun theImageInViewStillOpensItsLinkAfterTheScreenWasPausedAndResumed() {
        val intent = arIntent()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val controller = Robolectric.buildActivity(YLARCoreActivity::class.java, intent).setup()
        val fragment = controller.get().supportFragmentManager.fragments.filterIsInstance<YLARCoreAugmentedImageFragment>().single()
        // Reflection reads the private session field, which becomes non-null once the fragment has
        // opened its AR session.
        val session = YLARCoreAugmentedImageFragment::class.java.getDeclaredField("session").apply { isAccessible = true }
        AppStart.waitUntil { session.get(fragment) != null }
        // The image is put in view only after the pause and resume, so recognition has to work in
        // the resumed session.
        controller.pause().resume()
        ArDevice.imageInView = "poster"
        var next: Intent? = null
        AppStart.waitFrames { next = screenStarted(); next != null }
        assertEquals(FullScreenFragmentActivity::class.java.name, next?.component?.className)
    }

    @Test
    fun withoutTheARServiceTheScreenAsksForItsInstallLooksOnceItIsInAndClosesWhenItIsNot() {
        val intent = arIntent()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        ArDevice.installed = false
        val controller = Robolectric.buildActivity(YLARCoreActivity::class.java, intent).setup()
        val fragment = controller.get().supportFragmentManager.fragments.filterIsInstance<YLARCoreAugmentedImageFragment>().single()
        // The screen's images are non-null once loaded. Even with the service missing, the screen
        // must stay open.
        val images = ViewModelProvider(fragment)[YLARCoreAugmentedImageViewModel::class.java].images
        AppStart.waitUntil { images.value != null }
        assertFalse(controller.get().isFinishing)

        // Installed from the prompt, the user comes back.
        ArDevice.installed = true
        // The resume is what makes the screen look again. After it, the session must exist.
        controller.pause().resume()
        val session = YLARCoreAugmentedImageFragment::class.java.getDeclaredField("session").apply { isAccessible = true }
        AppStart.waitUntil { session.get(fragment) != null }
        assertNotNull(session.get(fragment))

        // Back from the prompt without installing.
        ArDevice.installed = false
        // A fresh screen that still finds no service after its resume must finish.
        assertTrue(Robolectric.buildActivity(YLARCoreActivity::class.java, intent).setup().pause().resume().get().isFinishing)
    }

    @Test
    fun anUnsupportedDeviceOrARefusedCameraClosesTheScreen() {
        val intent = arIntent()
        ArDevice.supported = false
        // An unsupported device finishes the screen right at setup.
        assertTrue(Robolectric.buildActivity(YLARCoreActivity::class.java, intent).setup().get().isFinishing)

        ArDevice.supported = true
        val ar = Robolectric.buildActivity(YLARCoreActivity::class.java, intent).setup().get()
        // This test grants no camera permission, so the screen must ask for the camera and nothing
        // else.
        val request = shadowOf(ar).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        // The refusal is delivered straight to the activity, with the request code it used, and
        // the screen must finish.
        ar.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertTrue(ar.isFinishing)
    }
}
