/*
 * Checks that a launch from the splash screen through to the main screen shows exactly one
 * not-purchased alert when a subscription SKU is configured and nothing has been bought. setUp
 * starts the content server and stores the SKU before launch, so the main screen sees both on its
 * first run. The dialog is recognised by matching its message against the app's string resource.
 */
package li.yapp.sdk.core.presentation.view

import li.yapp.sdk.AppStart.waitUntil
import android.app.AlertDialog
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.YLSplashActivity
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.stubs.ContentServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The app sells a subscription: with nothing bought (the billing stand-in's answer) the main screen says so. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class NotPurchaseDialogStartTest {
    private val server = ContentServer(File("src/test/resources/content"))

    @Before
    fun setUp() {
        server.start()
        // Stores the SKU in the app's default settings, which makes the app offer a subscription
        // that can go unbought.
        YLDefaultManager(RuntimeEnvironment.getApplication()).subscriptionSkus = setOf(SKU)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun notPurchaseDialogs(): Int {
        val message = RuntimeEnvironment.getApplication().getString(R.string.billing_not_purchase_dialog_message)
        // Counts only AlertDialogs that are still showing and whose message equals the resource
        // text, so other dialogs and dismissed ones are left out.
        return ShadowDialog.getShownDialogs().count { it is AlertDialog && it.isShowing && shadowOf(it).message == message }
    }

    /** Starts the app up to the main screen. */
    private fun launch() {
        val splash = Robolectric.buildActivity(YLSplashActivity::class.java).setup().get()
        // The splash screen starts the main screen later, so the test waits for that intent and
        // then uses the same intent to build the main activity.
        waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        Robolectric.buildActivity(YLMainActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
        // Waits, with a limit of 2_000, for the first alert to appear; the test then checks that
        // no second one was shown.
        waitUntil(2_000) { notPurchaseDialogs() > 0 }
    }

    @Test
    fun theNotPurchasedDialogShowsWhileNothingIsBought() {
        launch()
        assertEquals(1, notPurchaseDialogs())
    }

    private companion object {
        const val SKU = "premium"
    }
}
