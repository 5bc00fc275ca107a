/*
 * Checks the deep-link path from start to finish. redirectFromDeepLink on the application succeeds
 * by starting FullScreenFragmentActivity, because no root fragment is on screen. That activity,
 * built from the started intent, then hosts the legal screen with the requested address in its
 * link argument.
 */
package li.yapp.sdk.core.presentation.view

import android.os.Looper
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.Serving
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.features.legal.presentation.YLLegalFragment
import li.yapp.stubs.ContentServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** A screen routed where no root fragment is on screen opens in FullScreenFragmentActivity, which hosts it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class FullScreenFragmentActivityTest {
    private val server = ContentServer(File("src/test/resources/content"))
    @get:Rule
    val serving = Serving(server)

    @Test
    fun screenRoutedWithNoRootOnScreenIsHostedFullScreenWithItsArguments() {
        val application = RuntimeEnvironment.getApplication() as BaseApplication
        val url = "http://127.0.0.1:8080/api/v1.1/tab/legal"
        val result = YLRouter.redirectFromDeepLink(application, url, null)
        assertTrue(result is Router.RedirectResult.Success)

        // The intent is read from the application's shadow, since the redirect was started from
        // the application rather than from an activity.
        val intent = shadowOf(application).nextStartedActivity
        assertEquals(FullScreenFragmentActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(FullScreenFragmentActivity::class.java, intent).setup().get()
        // Idling the main looper lets pending fragment transactions commit before the content
        // container is queried.
        shadowOf(Looper.getMainLooper()).idle()

        val hosted = activity.supportFragmentManager.findFragmentById(R.id.fullscreen_fragment_activity_content)
        assertTrue(hosted is YLLegalFragment)
        // The link argument is a serialized string that contains the address, so the test checks
        // for a substring rather than equality.
        assertTrue(hosted!!.requireArguments().getString("link")!!.contains(url))
    }
}
