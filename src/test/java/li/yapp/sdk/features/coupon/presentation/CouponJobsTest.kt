/*
 * Drives the coupon screens end to end under Robolectric. Each test builds the main activity
 * through AppStart and opens a coupon list or detail path served from the test content folder. It
 * then polls with AppStart.waitUntil until the fragment's view model and view have settled, and
 * only then asserts. openList and openDetail wait for loading to finish, and card waits for a
 * recycler row to be bound. useTwice presses useButton, which raises the confirmation, and then
 * useCouponButtonText, after which the countdown, barcode and used state can be checked.
 */
package li.yapp.sdk.features.coupon.presentation

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import li.yapp.sdk.AppStart
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.Serving
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment
import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment
import li.yapp.stubs.ContentServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration

/** The coupon jobs, each from the app's start: a served coupon link opened as a tap opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class CouponJobsTest {
    /**
     * Serves the files under src/test/resources/content and is handed to the Serving rule, which
     * wraps each test, so every openLink path below resolves against that folder.
     */
    private val server = ContentServer(File("src/test/resources/content"))
    @get:Rule
    val serving = Serving(server)

    /**
     * Advances the paused main looper by the given time and runs the tasks posted within that
     * window. It is used where a click starts delayed work or an animation, before polling or
     * asserting.
     */
    private fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Opens the path as a tapped link would, then waits until the view model has left LOADING and
     * the fragment has a view. Callers can then read cells and bind rows without racing the fetch.
     */
    private fun openList(main: YLMainActivity, path: String): YLCouponFragment {
        val list = AppStart.openLink<YLCouponFragment>(main, path)
        AppStart.waitUntil { list.viewModel.state.value != YLCouponViewModelState.LOADING && list.view != null }
        return list
    }

    /**
     * findViewHolderForAdapterPosition yields null until the RecyclerView has laid out that row,
     * hence the wait before the second lookup. The !! on recycler_view fails fast if the layout
     * lacks it.
     */
    private fun card(list: YLCouponFragment, position: Int): View {
        val recycler = list.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        AppStart.waitUntil { recycler.findViewHolderForAdapterPosition(position) != null }
        return recycler.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Builds the detail path from the coupon id, for example c1 gives
     * api/v1.1/tab/coupon/detail/c1. It waits for both the coupon data and the view, because
     * binding and view model state arrive separately.
     */
    private fun openDetail(main: YLMainActivity, id: String): YLCouponDetailFragment {
        val detail = AppStart.openLink<YLCouponDetailFragment>(main, "api/v1.1/tab/coupon/detail/$id")
        AppStart.waitUntil { detail.viewModel.couponData.value != null && detail.view != null }
        return detail
    }

    /**
     * The first click shows the confirmation and the second goes on through it. The one-second
     * idle lets the resulting state changes and posted work run before callers check the countdown
     * or the list.
     */
    private fun useTwice(detail: YLCouponDetailFragment) {
        detail.binding.useButton.performClick()
        detail.binding.useCouponButtonText.performClick()
        idleFor(1_000)
    }

    @Test
    fun listShowsTheServedCouponsAndAnEmptyListItsMessageInTheServedColour() {
        val main = AppStart.main()
        val list = openList(main, "api/v1.1/tab/coupon/list")
        // The first card of the served list carries the coupon title also seen on the detail in
        // tappingACouponGrowsTheCardAndOpensItsDetail.
        assertEquals("10% OFF", card(list, 0).findViewById<TextView>(R.id.title)!!.text.toString())
        // c2 ended in 2020: its card is masked and reads expired.
        val expired = card(list, 1)
        assertEquals(View.VISIBLE, expired.findViewById<View>(R.id.mask)!!.visibility)
        assertEquals("期限切れ", expired.findViewById<TextView>(R.id.used_label)!!.text.toString())

        // Opened over the first list: wait for the new screen, as openLink takes the list shown.
        YLRouter.redirectToUrl(list, main.getString(R.string.api_base_url) + "api/v1.1/tab/coupon/empty")
        AppStart.waitUntil { AppStart.content(main).let { it is YLCouponFragment && it !== list } }
        val empty = AppStart.content(main) as YLCouponFragment
        AppStart.waitUntil { empty.viewModel.state.value != YLCouponViewModelState.LOADING }
        val message = YLCouponFragment.accessGetBinding(empty).emptyMessage
        // The colour is applied after the state settles, so it is polled rather than read at once.
        // 0xFF00FF00 is a Long literal beyond Int range, and toInt() turns it into the signed Int
        // that currentTextColor returns.
        AppStart.waitUntil { message.currentTextColor == 0xFF00FF00.toInt() }
        assertEquals(View.VISIBLE, message.visibility)
        assertEquals(0xFF00FF00.toInt(), message.currentTextColor)
    }

    @Test
    fun aStartedCountdownCouponCountsDownOnItsCardInTheShortDateColour() {
        // Stores a countdown start for c4 ten seconds in the past, so the card opens
        // mid-countdown. commit writes synchronously, before AppStart.main builds the activity.
        RuntimeEnvironment.getApplication().getSharedPreferences("yl_coupon_countdown", Context.MODE_PRIVATE)
            .edit().putLong("c4", System.currentTimeMillis() - 10_000).commit()
        val main = AppStart.main()
        val list = openList(main, "api/v1.1/tab/coupon/more")
        val date = card(list, 1).findViewById<TextView>(R.id.expiration_date)!!
        // Started ten seconds ago, the remaining time lies in the ninth minute, for example
        // 00:09:50, which the prefix expects. The wait allows for the first tick to reach the
        // label.
        AppStart.waitUntil { date.text.startsWith("残り00:09:") }
        assertTrue(date.text.toString(), date.text.startsWith("残り00:09:"))
        assertEquals(0xFF0000FF.toInt(), date.currentTextColor)
    }

    @Test
    fun tappingACouponGrowsTheCardAndOpensItsDetail() {
        val main = AppStart.main()
        val list = openList(main, "api/v1.1/tab/coupon/list")
        // The click lets the card grow before navigating, so the looper is advanced a second
        // before waiting for the detail to replace the list.
        card(list, 0).performClick()
        idleFor(1_000)
        AppStart.waitUntil { AppStart.content(main) is YLCouponDetailFragment }
        val detail = AppStart.content(main) as YLCouponDetailFragment
        AppStart.waitUntil { detail.viewModel.couponData.value != null }
        assertEquals("10% OFF", detail.binding.title.text.toString())
    }

    @Test
    fun favouriteFromTheListReloadsTheListAndFromTheDetailTurnsTheHeartOn() {
        val main = AppStart.main()
        val list = openList(main, "api/v1.1/tab/coupon/list")
        // Kept by reference: the reload is detected by cellsFlow holding a new list instance, not
        // by different contents.
        val before = list.viewModel.cellsFlow.value
        card(list, 0).findViewById<View>(R.id.favorite)!!.performClick()
        // The save-done event makes the list read the coupons again.
        AppStart.waitUntil { list.viewModel.cellsFlow.value !== before && list.viewModel.cellsFlow.value.isNotEmpty() }
        assertNotSame(before, list.viewModel.cellsFlow.value)

        val detail = openDetail(main, "c1")
        // c1 starts out not favourited, so the heart turning on can only come from the click.
        assertEquals(false, detail.viewModel.isFavorite.value)
        detail.binding.favorite.performClick()
        AppStart.waitUntil { detail.viewModel.isFavorite.value == true }
        assertEquals(true, detail.viewModel.isFavorite.value)
    }

    @Test
    fun usingACouponAsksFirstNotUseDropsTheQuestionAndTheListShowsTheCouponUsed() {
        val main = AppStart.main()
        val list = openList(main, "api/v1.1/tab/coupon/more")
        card(list, 0).performClick()
        idleFor(1_000)
        AppStart.waitUntil { (AppStart.content(main) as? YLCouponDetailFragment)?.viewModel?.couponData?.value != null }
        val detail = AppStart.content(main) as YLCouponDetailFragment
        val binding = detail.binding

        binding.useButton.performClick()
        idleFor(100)
        assertEquals(View.VISIBLE, binding.confirmationContainer.visibility)
        // Declining hides the confirmation without using the coupon; useTwice later runs the use
        // path in full.
        binding.useConfirmNotUse.performClick()
        idleFor(100)
        assertEquals(View.GONE, binding.confirmationContainer.visibility)

        useTwice(detail)
        // c3 is the coupon that card 0 of the more list opened. The list fragment stays alive
        // behind the detail, so its cell is looked up once and its observable values are polled.
        val used = list.viewModel.cellsFlow.value.first { it.coupon.id == "c3" }
        AppStart.waitUntil { used.usedVisibility.value == View.VISIBLE }
        assertEquals(View.VISIBLE, used.usedVisibility.value)
        assertEquals("使用済み", used.usedLabelText.value)
    }

    @Test
    fun detailCountsDownTheUseOnceStartedAndTheTimeToExpiry() {
        val main = AppStart.main()
        val detail = openDetail(main, "c1")
        AppStart.waitUntil { detail.viewModel.expirationRemain.value != null }
        // The expiry remainder is in whole days, such as 残り12日. Only the shape is checked because
        // the count depends on today's date.
        assertTrue(detail.viewModel.expirationRemain.value!!.matches(Regex("残り\\d+日")))

        useTwice(detail)
        AppStart.waitUntil { detail.viewModel.countdownRemain.value != null }
        // Ten minutes, or a few seconds less once the ticker has run; the message argument shows
        // the actual value on failure.
        assertTrue(detail.viewModel.countdownRemain.value!!, detail.viewModel.countdownRemain.value!!.matches(Regex("00:(10:00|09:\\d\\d)")))
        assertEquals(View.VISIBLE, detail.binding.countdownContainer.visibility)
    }

    @Test
    fun barcodeShowsOnlyWhileTheCountdownRunsAndATapTakesItAway() {
        val main = AppStart.main()
        val detail = openDetail(main, "c1")
        idleFor(100)
        // Before any use the barcode is hidden.
        assertEquals(View.GONE, detail.binding.barcode.visibility)
        useTwice(detail)
        AppStart.waitUntil { detail.binding.barcode.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, detail.binding.barcode.visibility)
        detail.binding.barcode.performClick()
        idleFor(100)
        assertEquals(View.GONE, detail.binding.barcode.visibility)
    }

    @Test
    fun screenIsAtFullBrightnessWhileTheCountdownShowsAndBackToNormalWhenClosed() {
        val main = AppStart.main()
        val detail = openDetail(main, "c1")
        useTwice(detail)
        // Brightness is read from the activity's window attributes, which the detail fragment
        // changes. Closing the detail must restore the override to none.
        AppStart.waitUntil { main.window.attributes.screenBrightness == WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL }
        assertEquals(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL, main.window.attributes.screenBrightness)
        detail.binding.close.performClick()
        AppStart.waitUntil { AppStart.content(main) !is YLCouponDetailFragment }
        assertEquals(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE, main.window.attributes.screenBrightness)
    }

    @Test
    fun aWebLinkRowOpensItsPage() {
        val main = AppStart.main()
        val detail = openDetail(main, "c1")
        idleFor(100)
        // The first child of webLinks is the served link titled Shop. Its click starts an
        // ACTION_VIEW intent, which the shadow activity records instead of launching.
        val row = detail.binding.webLinks.getChildAt(0) as TextView
        assertEquals("Shop", row.text.toString())
        row.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://example.com/", intent.dataString)
    }

    @Test
    fun closeAndBackReturnToTheListAndATapOnTheErrorReadsTheCouponAgain() {
        val main = AppStart.main()
        val list = openList(main, "api/v1.1/tab/coupon/list")
        card(list, 0).performClick()
        idleFor(1_000)
        AppStart.waitUntil { AppStart.content(main) is YLCouponDetailFragment }
        (AppStart.content(main) as YLCouponDetailFragment).binding.close.performClick()
        AppStart.waitUntil { AppStart.content(main) === list }
        assertTrue(AppStart.content(main) === list)

        val detail = openDetail(main, "c1")
        // Back goes through the dispatcher as the system back key does, after which the detail is
        // removing or already detached.
        main.onBackPressedDispatcher.onBackPressed()
        AppStart.waitUntil { AppStart.content(main) === list }
        assertTrue(AppStart.content(main) === list)
        assertTrue(detail.isRemoving || !detail.isAdded)

        // A feed without "updated" fails; the error message retries on a tap.
        val broken = AppStart.openLink<YLCouponDetailFragment>(main, "api/v1.1/tab/coupon/detail/no-updated")
        AppStart.waitUntil { broken.view != null && broken.binding.errorMessage.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, broken.binding.errorMessage.visibility)
        // The click hides the message at once as the retry starts. The served feed still fails, so
        // the message comes back.
        broken.binding.errorMessage.performClick()
        assertEquals(View.GONE, broken.binding.errorMessage.visibility)
        AppStart.waitUntil { broken.binding.errorMessage.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, broken.binding.errorMessage.visibility)
    }
}

/**
 * Shortens the view model's nested State for the waits above; it is private to this file.
 */
private typealias YLCouponViewModelState = li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel.State
