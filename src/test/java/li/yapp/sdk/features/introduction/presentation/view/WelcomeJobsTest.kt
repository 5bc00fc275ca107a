package li.yapp.sdk.features.introduction.presentation.view

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import li.yapp.sdk.AppStart
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.YLSplashActivity
import li.yapp.sdk.di.OkHttpClientModule
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.stubs.ContentServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * The welcome screens from the app's start, on an activation (tab/introduction/activation.json,
 * served in place of the shared one) with two pages to show and one of a type no page shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class WelcomeJobsTest {
    @get:Rule
    val folder = TemporaryFolder()

    private lateinit var server: ContentServer

    @Before
    fun setUp() {
        val root = folder.newFolder("content")
        File("src/test/resources/content").copyRecursively(root)
        File(root, "api/v1.1/tab/introduction/activation.json").copyTo(File(root, "api/v1.1/activation.json"), overwrite = true)
        server = ContentServer(root)
        server.start()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /** A link the page's user taps, as the WebView hands it to its client. */
    private fun tap(webView: WebView, url: String) {
        val request = object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders(): Map<String, String> = emptyMap()
        }
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request)
    }

    @Test
    fun theLauncherOpensTheWelcomeScreensWhenTheActivationHasPagesToShow() {
        val splash = Robolectric.buildActivity(YLSplashActivity::class.java).setup().get()
        AppStart.waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        assertEquals(YLWelcomeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        // The launcher waits for the welcome's end.
        assertFalse(splash.isFinishing)
    }

    @Test
    fun theWelcomePagesAskTheirPermissionsThenTheMainScreenOpensAndTheyAreNotShownAgain() {
        val splash = Robolectric.buildActivity(YLSplashActivity::class.java).setup().get()
        AppStart.waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        val intent = shadowOf(splash).nextStartedActivity
        val welcome = Robolectric.buildActivity(YLWelcomeActivity::class.java, intent).setup().get()
        AppStart.waitUntil { welcome.supportFragmentManager.fragments.firstOrNull()?.view != null }
        val page = welcome.supportFragmentManager.fragments.single() as YLWelcomeWebFragment
        val webView = page.requireView() as WebView
        // The video is no page; the first page is on the content server, so it gets the activation code.
        assertEquals(listOf(CAROUSEL, LAST), page.items.map { it.url })
        assertEquals(CAROUSEL, shadowOf(webView).lastLoadedUrl)
        assertTrue(shadowOf(webView).lastAdditionalHttpHeaders.containsKey(OkHttpClientModule.HEADER_ACTIVATION_CODE))

        // The carousel page's "next" asks its permission first.
        tap(webView, "native:next")
        AppStart.waitUntil { shadowOf(welcome).lastRequestedPermission != null }
        val request = shadowOf(welcome).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        welcome.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        AppStart.waitUntil { shadowOf(webView).lastLoadedUrl == LAST }
        assertEquals(LAST, shadowOf(webView).lastLoadedUrl)

        // The last page's "next" ends the welcome; the launcher opens the main screen.
        tap(webView, "native:next")
        assertTrue(welcome.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(welcome).resultCode)
        shadowOf(splash).receiveResult(intent, Activity.RESULT_OK, shadowOf(welcome).resultIntent)
        assertEquals(YLMainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)

        // Both pages are shown only once: the next start goes straight to the main screen (the
        // screens started so far, the permission request among them, are dropped first).
        while (shadowOf(splash).nextStartedActivity != null) Unit
        val again = Robolectric.buildActivity(YLSplashActivity::class.java).setup().get()
        AppStart.waitUntil { shadowOf(again).peekNextStartedActivity() != null }
        assertEquals(YLMainActivity::class.java.name, shadowOf(again).nextStartedActivity.component?.className)
    }

    @Test
    fun theWelcomePageIsLoadedAgainWhenTheScreenIsRecreated() {
        val splash = Robolectric.buildActivity(YLSplashActivity::class.java).setup().get()
        AppStart.waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        val controller = Robolectric.buildActivity(YLWelcomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
        AppStart.waitUntil { controller.get().supportFragmentManager.fragments.firstOrNull()?.view != null }
        // A rotation: the page's new WebView loads the first page, not left blank.
        val welcome = controller.recreate().get()
        val webView = welcome.supportFragmentManager.fragments.single().requireView() as WebView
        assertEquals(CAROUSEL, shadowOf(webView).lastLoadedUrl)
    }

    private companion object {
        const val CAROUSEL = "http://127.0.0.1:8080/api/v1.1/carousel/welcome"
        const val LAST = "https://example.com/welcome/last.html"
    }
}
