/*
 * Starts the app and checks that the home tab's screen view is stored in the analytics table.
 * setUp starts the content server, clears AnalyticsManager's isSetUp flag, and runs setup for this
 * test's application. The test launches the splash and main screens, waits for the tab content,
 * then polls the Room database until rows appear and looks for one whose JSON has screen_name
 * Home. waitUntil is the AppStart helper, with a 15-second limit.
 */
package li.yapp.sdk.analytics

import li.yapp.sdk.AppStart.waitUntil
import app.injection.AppComponent
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.YLSplashActivity
import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.YLRootFragment
import li.yapp.stubs.ContentServer
import org.junit.After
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

/** From the app's start: the main screen's first tab, once shown, records its screen view. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ScreenTrackingTest {
    private val server = ContentServer(File("src/test/resources/content"))

    @Before
    fun setUp() {
        server.start()
        // AnalyticsManager takes the proxies once per JVM; each test has an application of its own.
        AnalyticsManager::class.java.getDeclaredField("isSetUp").apply { isAccessible = true }.setBoolean(null, false)
        // This runs after the flag is cleared, so the setup binds to this test's application.
        AnalyticsManager.setup(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun recordedScreens(app: BaseApplication): List<String> {
        // The Room database is reached through the app component's provider for this application.
        val database = (app.generatedComponent() as AppComponent).roomDatabaseConfigurationProvider.get() as RoomDatabaseConfiguration
        // Reads each row's json column; use closes the cursor even if reading fails.
        return database.openHelper.readableDatabase.query("SELECT json FROM valvania_analytics_data").use { cursor ->
            generateSequence { if (cursor.moveToNext()) cursor.getString(0) else null }.toList()
        }
    }

    @Test
    fun showingTheFirstTabSendsItsScreenName() {
        val splash = Robolectric.buildActivity(YLSplashActivity::class.java).setup().get()
        waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        val main = Robolectric.buildActivity(YLMainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        waitUntil {
            main.supportFragmentManager.fragments.filterIsInstance<YLRootFragment>().firstOrNull()
                ?.childFragmentManager?.findFragmentById(R.id.content_fragment) != null
        }
        val app = main.application as BaseApplication
        // Recording can finish after the content is shown, so the test waits for the first row.
        waitUntil { recordedScreens(app).isNotEmpty() }
        // On failure, the message lists every stored row.
        assertTrue(recordedScreens(app).toString(), recordedScreens(app).any { "\"screen_name\":\"Home\"" in it })
    }
}
