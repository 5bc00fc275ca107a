/*
 * Starts the app under BaseApplication, with the content server running for each test, and checks
 * that the launcher hands over to the main screen. Each test builds the splash activity, idles the
 * main looper until it starts an activity, and then checks the started intent. The first test also
 * launches the main screen with that intent and waits until the root fragment holds content.
 */
package li.yapp.sdk

import android.os.Looper
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.YLRootFragment
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFragment
import li.yapp.stubs.ContentServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** The app's start: the application, the launcher and the main screen, through the app component. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class AppStartTest {
    private val server = ContentServer(File("src/test/resources/content"))
    /**
     * The rule starts the server before each test and stops it afterwards.
     */
    @get:Rule
    val serving = Serving(server)

    /**
     * Polls for up to 15 seconds, idling the main looper; the 20 ms sleep lets background threads
     * progress between checks.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun launcherActivatesThenMainScreenShowsTheFirstTab() {
        val splash = Robolectric.buildActivity(YLSplashActivity::class.java).setup().get()
        waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        // Unlike peek, this takes the intent off the queue.
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(YLMainActivity::class.java.name, next.component?.className)
        // The launcher finishes itself once it has started the main screen.
        assertTrue(splash.isFinishing)

        val main = Robolectric.buildActivity(YLMainActivity::class.java, next).setup().get()
        waitUntil {
            main.supportFragmentManager.fragments.filterIsInstance<YLRootFragment>().firstOrNull()
                ?.childFragmentManager?.findFragmentById(R.id.content_fragment) != null
        }
        // single() also asserts that there is exactly one root fragment.
        val root = main.supportFragmentManager.fragments.filterIsInstance<YLRootFragment>().single()
        assertTrue(root.childFragmentManager.findFragmentById(R.id.content_fragment) is YLHomeFragment)
    }

    @Test
    fun launcherRecreatedWhileActivatingStillOpensTheMainScreen() {
        // The activity is recreated right after setup, while it is still activating; the new
        // instance must still start the main screen.
        val splash = Robolectric.buildActivity(YLSplashActivity::class.java).setup().recreate().get()
        waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        assertEquals(YLMainActivity::class.java.name, shadowOf(splash).nextStartedActivity?.component?.className)
    }
}
