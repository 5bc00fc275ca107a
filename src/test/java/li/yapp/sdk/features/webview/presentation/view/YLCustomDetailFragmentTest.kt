/*
 * Runs the app under Robolectric and opens YLCustomDetailFragment in two ways: through
 * YLRouter.redirectToUrl from the current content fragment, or as a tab. It then checks the back
 * action, the close control, geolocation prompts and the form-fill bridge. open waits for the
 * fragment and its view, then walks the view tree to find the WebView. The page is driven through
 * Robolectric's WebView shadow (history, chrome client, JavaScript interfaces, last loaded URL),
 * not a real engine. The bar's Compose texts are read through ComposeNodes after waiting for
 * frames.
 */
package li.yapp.sdk.features.webview.presentation.view

import android.Manifest
import android.content.pm.PackageManager
import android.util.Base64
import android.webkit.GeolocationPermissions
import android.webkit.WebView
import li.yapp.sdk.AppStart
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.ComposeNodes
import li.yapp.sdk.Serving
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFragment
import li.yapp.sdk.features.legal.presentation.YLLegalFragment
import li.yapp.stubs.ContentServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.net.URLDecoder

/** A web page opened as a tapped link (a page off the content server): its bar, location requests and form fields. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class YLCustomDetailFragmentTest {
    private val server = ContentServer(File("src/test/resources/content"))
    @get:Rule
    val serving = Serving(server)

    /**
     * The link is routed from the fragment shown at the time; the helper waits until that fragment
     * has been replaced by the detail page and the page's view exists.
     */
    private fun open(main: YLMainActivity, url: String): Pair<YLCustomDetailFragment, WebView> {
        val home = AppStart.content(main)!!
        YLRouter.redirectToUrl(home, url)
        AppStart.waitUntil { AppStart.content(main) is YLCustomDetailFragment }
        val page = AppStart.content(main) as YLCustomDetailFragment
        AppStart.waitUntil { page.view != null }
        return page to findWebView(page.requireView())
    }

    /**
     * Searches depth first. A leaf that is neither a WebView nor a ViewGroup throws on the cast,
     * and runCatching turns that into null so firstNotNullOf moves on. A branch with no WebView
     * throws NoSuchElementException, which the parent's runCatching also skips. At the top level
     * the exception escapes and fails the test.
     */
    private fun findWebView(view: android.view.View): WebView =
        if (view is WebView) view else (0 until (view as android.view.ViewGroup).childCount).firstNotNullOf { runCatching { findWebView(view.getChildAt(it)) }.getOrNull() }

    @Test
    fun thePageLoadsAndTheBarsBackGoesBackInTheHistoryThenClosesTheScreen() {
        val main = AppStart.main()
        val home = AppStart.content(main)
        val (page, webView) = open(main, "https://example.com/a")
        // The fragment loads exactly the URL it was opened with.
        assertEquals("https://example.com/a", shadowOf(webView).lastLoadedUrl)

        // Two history entries give the page somewhere to go back to, so the first back action
        // calls goBack and the screen stays open.
        shadowOf(webView).pushEntryToHistory("https://example.com/a")
        shadowOf(webView).pushEntryToHistory("https://example.com/b")
        GoBackWebViewAction(page).invoke()
        assertEquals(1, shadowOf(webView).goBackInvocations)
        assertTrue(AppStart.content(main) is YLCustomDetailFragment)

        // After that step back there is no earlier entry, so the second back action closes the
        // screen and the home content that was shown before returns.
        GoBackWebViewAction(page).invoke()
        AppStart.waitUntil { AppStart.content(main) === home }
        assertTrue(AppStart.content(main) === home)
    }

    @Test
    fun aTabsFirstPageHasNoCloseAPageOpenedOnItHasOneAndBackIsTheShownTabs() {
        val main = AppStart.main()
        // The "Web" tab's first page is a custom detail page; its bar gets a reload control but no
        // close control.
        ComposeNodes.click(main.tabbar, "Web")
        AppStart.waitUntil { AppStart.content(main) is YLCustomDetailFragment }
        val tabPage = AppStart.content(main) as YLCustomDetailFragment
        AppStart.waitFrames { "reload" in ComposeNodes.texts(tabPage.requireView()) }
        // The message is the full list of texts, which helps diagnose a failure.
        assertFalse(ComposeNodes.texts(tabPage.requireView()).toString(), "close" in ComposeNodes.texts(tabPage.requireView()))

        // A link opened from the tab page creates a new page instance, and that one gets a close
        // control.
        YLRouter.redirectToUrl(tabPage, "https://example.com/a")
        AppStart.waitUntil { AppStart.content(main).let { it is YLCustomDetailFragment && it !== tabPage && it.view != null } }
        val page = AppStart.content(main) as YLCustomDetailFragment
        AppStart.waitFrames { "close" in ComposeNodes.texts(page.requireView()) }
        assertTrue(ComposeNodes.texts(page.requireView()).toString(), "close" in ComposeNodes.texts(page.requireView()))

        // The web tab hidden, back on another tab goes back on that tab.
        ComposeNodes.click(main.tabbar, "Home")
        AppStart.waitFrames { AppStart.content(main).let { it is YLHomeFragment && it.view != null } }
        val home = AppStart.content(main)!!
        AppStart.openLink<YLLegalFragment>(main, "api/v1.1/tab/legal/legal", frames = true)
        main.onBackPressedDispatcher.onBackPressed()
        AppStart.waitFrames { AppStart.content(main) === home && home.view != null }
        assertTrue(AppStart.content(main) === home)
        assertFalse(main.isFinishing)
    }

    /**
     * Keeps every allow flag the page's prompt callback receives, in call order.
     */
    private class Answer : GeolocationPermissions.Callback {
        val answers = mutableListOf<Boolean>()
        override fun invoke(origin: String?, allow: Boolean, retain: Boolean) {
            answers.add(allow)
        }
    }

    @Test
    fun aPagesLocationRequestIsAnsweredAfterThePermissionResult() {
        val main = AppStart.main()
        val (_, webView) = open(main, "https://example.com/map")
        val chrome = shadowOf(webView).webChromeClient
        val answer = Answer()

        // Triggers the page's location prompt, then answers the runtime permission request it
        // made: fine location gets the fine result and every other requested permission gets the
        // coarse result.
        fun prompt(fine: Int, coarse: Int) {
            chrome.onGeolocationPermissionsShowPrompt("https://example.com", answer)
            val request = shadowOf(main).lastRequestedPermission
            main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, request.requestedPermissions.map {
                if (it == Manifest.permission.ACCESS_FINE_LOCATION) fine else coarse
            }.toIntArray())
        }

        // Both denied: the page is told no.
        prompt(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED)
        AppStart.waitUntil { answer.answers.size == 1 }
        // Only coarse granted: the page is still told no.
        prompt(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED)
        AppStart.waitUntil { answer.answers.size == 2 }
        // With both permissions already granted, no permission result is fed in, so the third
        // answer comes from the granted state alone.
        shadowOf(main.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        chrome.onGeolocationPermissionsShowPrompt("https://example.com", answer)
        AppStart.waitUntil { answer.answers.size == 3 }
        assertEquals(listOf(false, false, true), answer.answers)
    }

    @Test
    fun aSubmittedFormsFieldsFillThePagesInputsNextTime() {
        val main = AppStart.main()
        val (_, webView) = open(main, "https://example.com/form")
        // The page's form bridge is registered under the name "YappWebForm". Its methods are
        // looked up by reflection and made accessible, so they can be called whatever their
        // visibility.
        val bridge = shadowOf(webView).getJavascriptInterface("YappWebForm")
        val onSubmit = bridge.javaClass.getDeclaredMethod("onSubmit", String::class.java, String::class.java).apply { isAccessible = true }
        val onInputs = bridge.javaClass.getDeclaredMethod("onInputs", String::class.java, String::class.java).apply { isAccessible = true }

        // The comment value is long enough that its Base64 form runs past 76 characters, the
        // length at which Base64.DEFAULT would insert line breaks.
        onSubmit.invoke(bridge, "https://example.com/form", "name=Taro&comment=a%20long%20comment%20that%20runs%20past%20seventy-six%20characters%20once%20it%20is%20encoded")
        // The condition never holds, so this is a fixed pause of the 2_000 timeout for the
        // submitted fields to be stored.
        AppStart.waitUntil(2_000) { false }
        // The page now lists its input names, one per line; only "comment" has a submitted value,
        // so "other" is not filled.
        onInputs.invoke(bridge, "https://example.com/form", "comment\nother")
        // Filling is done by loading a javascript: URL whose strings are wrapped in atob calls.
        AppStart.waitUntil { shadowOf(webView).lastLoadedUrl.startsWith("javascript:") && shadowOf(webView).lastLoadedUrl.contains("atob") }

        // Collects the argument of each atob('...') call, in order: the field name, then its
        // value.
        val literals = Regex("atob\\('([^']*)'\\)").findAll(shadowOf(webView).lastLoadedUrl).map { it.groupValues[1] }.toList()
        assertEquals(2, literals.size)
        // A line break inside a literal would break the single-quoted JavaScript string, so none
        // may be present.
        assertFalse(literals.any { it.contains('\n') })
        assertEquals("comment", String(Base64.decode(literals[0], Base64.DEFAULT)))
        assertEquals("a long comment that runs past seventy-six characters once it is encoded",
            URLDecoder.decode(String(Base64.decode(literals[1], Base64.DEFAULT)), "UTF-8"))
    }
}
