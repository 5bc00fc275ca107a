/*
 * Checks Router in three ways: resolveFragment maps an address and content type to the screen for
 * its tab type, redirect asks custom routes before its built-in handling, and a redirect with no
 * root fragment on display starts the full-screen activity. A screen from resolveFragment carries
 * the address, a link and an entry in its arguments. The router runs on Dispatchers.Unconfined, so
 * its coroutine work starts on the calling thread. Around each test, BaseApplication's static
 * application field is set by reflection to a TestApplication and then cleared.
 */
package li.yapp.sdk.core.presentation

import android.content.Context
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import org.robolectric.RuntimeEnvironment
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.features.atom.presentation.view.AtomFragment
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment
import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLLink
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RouterTest {

    /** The application, reached by Uri.isValvania, on the test's context. */
    private class TestApplication(base: Context) : BaseApplication() {
        /**
         * attachBaseContext installs the test context as the base, so context calls on this
         * instance work even though the app is not created the usual way.
         */
        init {
            attachBaseContext(base)
        }
    }

    private val context: Context = RuntimeEnvironment.getApplication()
    private val router = Router(Gson(), CoroutineScope(Dispatchers.Unconfined))
    /**
     * Host and port of the server addresses below; these resolve to app screens, while the page on
     * another host resolves to the web screen.
     */
    private val server = "http://127.0.0.1:8080"

    /**
     * The private static field is made accessible here, so setUp and tearDown can write it with a
     * null receiver.
     */
    private val applicationField = BaseApplication::class.java.getDeclaredField("application").apply { isAccessible = true }

    @Before
    fun setUp() {
        // Installed before each test so that code reaching the application through this field sees
        // the test's context.
        applicationField.set(null, TestApplication(context))
    }

    @After
    fun tearDown() {
        // Cleared after each test so the next test does not see this instance.
        applicationField.set(null, null)
    }

    @Test
    fun resolveFragmentPicksTheScreenOfTheTabTypeWithItsArgumentsAndTheEntryAndLink() {
        val coupons = router.resolveFragment(context, Uri.parse("$server/api/v1.1/tab/coupon/list"), "application/json")!!
        assertEquals(YLCouponFragment::class.java, coupons.javaClass)
        val arguments = coupons.requireArguments()
        assertEquals("$server/api/v1.1/tab/coupon/list", arguments.getString(YLCouponFragment.ARGS_URL))
        // The link and entry arguments are JSON strings, decoded here with Gson to check that both
        // point back at the requested address.
        assertEquals("$server/api/v1.1/tab/coupon/list", Gson().fromJson(arguments.getString("link"), YLLink::class.java).href)
        assertEquals(
            "$server/api/v1.1/tab/coupon/list",
            Gson().fromJson(arguments.getString("entry"), YLCommonEntry::class.java).link.single().href,
        )

        assertEquals(
            YLCouponDetailFragment::class.java,
            router.resolveFragment(context, Uri.parse("$server/api/v1.1/tab/coupon/detail/c1"), "application/json")!!.javaClass,
        )
        // The segment after tab/atom/ becomes the tab bar id argument, here t1.
        val atom = router.resolveFragment(context, Uri.parse("$server/api/v1.1/tab/atom/t1"), "application/json")!!
        assertEquals(AtomFragment::class.java, atom.javaClass)
        assertEquals("t1", atom.requireArguments().getString(AtomFragment.ARGS_TAB_BAR_ID))
        // A page elsewhere is the in-app web screen; an unknown type of the server is no screen.
        assertEquals(
            YLCustomDetailFragment::class.java,
            router.resolveFragment(context, Uri.parse("https://example.com/page"), "text/html")!!.javaClass,
        )
        assertNull(router.resolveFragment(context, Uri.parse("$server/api/v1.1/tab/unknown/1"), "application/json"))
    }

    @Test
    fun customRoutesAreAskedFirstByActionNameAndApiPrefixAndUnsupportedFallsBackToTheDefault() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // An ApiPath target matches by prefix of the path after /api/, so "foo" catches
        // /api/foobar/1, and a NativeAction target matches the action name after native:/action/.
        router.addCustomRoute(Router.CustomRoute(Router.CustomRoute.RoutingTarget.ApiPath("foo")) { _, _ ->
            Router.RedirectResult.Success.custom
        })
        router.addCustomRoute(Router.CustomRoute(Router.CustomRoute.RoutingTarget.NativeAction("close")) { _, _ ->
            Router.RedirectResult.Unsupported
        })
        router.addCustomRoute(Router.CustomRoute(Router.CustomRoute.RoutingTarget.NativeAction("registration_ok")) { _, _ ->
            Router.RedirectResult.Success.billing
        })

        // When a custom route succeeds, its own result comes back from redirect unchanged.
        assertEquals(Router.RedirectResult.Success.custom, router.redirect(activity, Uri.parse("$server/api/foobar/1")))
        assertEquals(Router.RedirectResult.Success.billing, router.redirect(activity, Uri.parse("native:/action/registration_ok")))
        // The close route declines, so the router answers with the action for the screen.
        assertEquals(
            Router.RedirectResult.Success.Action(YLRouter.Action.CLOSE),
            router.redirect(activity, Uri.parse("native:/action/close")),
        )
    }

    @Test
    fun aScreenWithNoRootFragmentOnDisplayOpensInTheFullScreenActivity() {
        // A freshly set-up FragmentActivity has no root fragment on display, so redirect cannot
        // place the screen in it.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        router.redirect(activity, Uri.parse("$server/api/v1.1/tab/coupon/list"))

        // The started intent names the full-screen activity and carries the fragment class and its
        // arguments as extras, so that activity can rebuild the same screen.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("li.yapp.sdk.core.presentation.view.FullScreenFragmentActivity", intent.component!!.className)
        assertEquals(YLCouponFragment::class.java.name, intent.getStringExtra(YLRouter.EXTRA_FRAGMENT_CLASS_NAME))
        assertEquals(
            "$server/api/v1.1/tab/coupon/list",
            intent.getBundleExtra(YLRouter.EXTRA_FRAGMENT_ARGUMENTS)!!.getString(YLCouponFragment.ARGS_URL),
        )
    }
}
