package li.yapp.sdk.core.presentation.view

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.util.Base64
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.YLSplashActivity
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.presentation.BillingManager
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
import java.security.KeyPairGenerator
import java.security.Signature

/** The app sells a subscription: with nothing bought the main screen says so, after a purchase it doesn't. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class NotPurchaseDialogStartTest {
    private val server = ContentServer(File("src/test/resources/content"))
    private val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()

    @Before
    fun setUp() {
        server.start()
        YLDefaultManager(RuntimeEnvironment.getApplication()).subscriptionSkus = setOf(SKU)
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(licenseKeyGiver)
    }

    @After
    fun tearDown() {
        server.stop()
        BillingClient.setTestPurchases(emptyList())
    }

    private fun waitUntil(millis: Long = 15_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun notPurchaseDialogs(): Int {
        val message = RuntimeEnvironment.getApplication().getString(R.string.billing_not_purchase_dialog_message)
        return ShadowDialog.getShownDialogs().count { it is AlertDialog && it.isShowing && shadowOf(it).message == message }
    }

    /** Starts the app; the main screen's billing manager is given the key the test signs with. */
    private fun launch() {
        val splash = Robolectric.buildActivity(YLSplashActivity::class.java).setup().get()
        waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        Robolectric.buildActivity(YLMainActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
        waitUntil(2_000) { notPurchaseDialogs() > 0 }
    }

    private val licenseKeyGiver = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            if (activity !is YLMainActivity) return
            BillingManager::class.java.getDeclaredField("licenseKey").apply { isAccessible = true }
                .set(activity.billingManager, Base64.encodeToString(keys.public.encoded, Base64.NO_WRAP))
        }
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    @Test
    fun theNotPurchasedDialogShowsUntilTheSubscriptionIsBought() {
        launch()
        assertEquals(1, notPurchaseDialogs())

        ShadowDialog.reset()
        val json = """{"productIds":["$SKU"],"purchaseState":0}"""
        val signature = Signature.getInstance("SHA1withRSA").run {
            initSign(keys.private)
            update(json.toByteArray())
            Base64.encodeToString(sign(), Base64.NO_WRAP)
        }
        BillingClient.setTestPurchases(listOf(Purchase(json, signature)))
        launch()
        assertEquals(0, notPurchaseDialogs())
    }

    private companion object {
        const val SKU = "premium"
    }
}
