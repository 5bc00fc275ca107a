/*
 * Builds the coupon list and detail view models by hand, from real repositories and use cases over
 * the app's network service. It then feeds countdown states straight into the collectors that turn
 * them into texts, colours and visibilities: the card collector writes into a YLCouponCell, and
 * the detail collectors write into the detail view model's live values. One test runs a real
 * expiration countdown over a coupon started long ago, with the content server on port 8080.
 * Another checks BarcodeDisplayPredicate in each case that hides the barcode.
 */
package li.yapp.sdk.features.coupon.presentation

import android.os.Looper
import android.view.View
import app.coupon.detail2.BarcodeDisplayPredicate
import app.coupon.detail2.CouponCardCountdownCollector
import app.coupon.detail2.CouponCountdownStateCollector
import app.coupon.detail2.ExpirationCountdownStateCollector
import com.google.gson.Gson
import dagger.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import li.yapp.sdk.core.data.ApplicationDesignSettingsRepository
import li.yapp.sdk.core.data.ReviewRepository
import li.yapp.sdk.core.data.api.ActivationRemoteDataSource
import li.yapp.sdk.core.data.api.mapper.ActivationJsonMapper
import li.yapp.sdk.core.data.datastore.ReviewDataStoreDataSource
import li.yapp.sdk.core.data.api.LayoutRemoteDataSource
import li.yapp.sdk.core.data.api.mapper.LayoutJsonMapper
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.domain.usecase.ReviewUseCase
import li.yapp.sdk.di.network.NetworkModule
import li.yapp.sdk.di.network.NetworkModule_ServiceFactory
import li.yapp.sdk.features.coupon.data.YLCouponDetailRemoteDataSource
import li.yapp.sdk.features.coupon.data.YLCouponDetailRepository
import li.yapp.sdk.features.coupon.data.YLCouponRemoteDataSource
import li.yapp.sdk.features.coupon.data.YLCouponRepository
import li.yapp.sdk.features.coupon.domain.CountdownState
import li.yapp.sdk.features.coupon.domain.RemainingTime
import li.yapp.sdk.features.coupon.domain.YLCoupon
import li.yapp.sdk.features.coupon.domain.YLCouponCell
import li.yapp.sdk.features.coupon.domain.YLCouponDetailCell
import li.yapp.sdk.features.coupon.domain.YLCouponManager
import li.yapp.sdk.features.coupon.domain.usecase.CountdownUseCase
import li.yapp.sdk.features.coupon.domain.usecase.YLCouponDetailUseCase
import li.yapp.sdk.features.coupon.domain.usecase.YLCouponUseCase
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel
import li.yapp.sdk.features.favorite.data.YLFavoriteRemoteDataSource
import li.yapp.sdk.features.favorite.data.YLFavoriteRepository
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase
import li.yapp.sdk.model.gson.YLLink
import li.yapp.stubs.ContentServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class CouponCountdownCollectorsTest {
    private val application = RuntimeEnvironment.getApplication()
    private val service = NetworkModule_ServiceFactory.service(NetworkModule(), application)
    private val manager = YLCouponManager(application)
    private val favoriteUseCase = FavoriteUseCase(YLFavoriteRepository(YLFavoriteRemoteDataSource(service, Gson())))
    /**
     * Unconfined starts the countdown's work in the calling thread, so the test needs no
     * dispatcher of its own.
     */
    private val countdownUseCase = CountdownUseCase(Dispatchers.Unconfined)

    /**
     * Each call builds a new view model with its own scope; the design settings come through the
     * layout data source, using the same service.
     */
    private fun listViewModel(): YLCouponViewModel {
        val scope = CoroutineScope(SupervisorJob())
        val design = GetApplicationDesignSettingsUseCase(
            ApplicationDesignSettingsRepository(
                LayoutRemoteDataSource(Lazy { service }, scope, Dispatchers.IO), LayoutJsonMapper(application), scope
            )
        )
        return YLCouponViewModel(
            application, YLCouponUseCase(application, YLCouponRepository(YLCouponRemoteDataSource(service), manager)),
            favoriteUseCase, design, countdownUseCase
        )
    }

    /**
     * The detail view model also takes a review use case, built from the activation data source
     * and the review data store.
     */
    private fun detailViewModel() = YLCouponDetailViewModel(
        application, YLCouponDetailUseCase(application, YLCouponDetailRepository(YLCouponDetailRemoteDataSource(service), manager)),
        favoriteUseCase, ReviewUseCase(
            ReviewRepository(
                ActivationRemoteDataSource(Lazy { service }, CoroutineScope(SupervisorJob()), Dispatchers.IO),
                ReviewDataStoreDataSource(application), ActivationJsonMapper(),
            )
        ), countdownUseCase
    )

    /**
     * The cell's design config sets the long date colour to 1 and the short one to 2, the values
     * the first test checks.
     */
    private fun cell(): YLCouponCell {
        val coupon = YLCoupon("c1", "title", "", null, null, null, 600, null, null, YLLink())
        return YLCouponCell(
            coupon, false, 0, "", "", true, true, 600, true, "used", "expired", false, emptyList(), YLLink(),
            YLCouponCell.DesignConfig(expirationLongDateColor = 1, expirationShortDateColor = 2)
        )
    }

    /**
     * Only the countdown visibility, the barcode visibility and the barcode URL vary between
     * detail cells.
     */
    private fun detailCell(countdownVisibility: Int, barcodeVisibility: Int, barcodeUrl: String) = YLCouponDetailCell(
        "c1", "title", "", "", "", null, "", false, 600, null, countdownVisibility, View.GONE,
        barcodeVisibility, barcodeUrl, "", emptyList(), null
    )

    @Test
    fun theCardShowsDaysInTheLongColourAndUnderADayTheClockInTheShortColour() = runBlocking {
        val cell = cell()
        val collector = CouponCardCountdownCollector(listViewModel(), cell)

        // Two days and five hours left: the text shows whole days only, in the long colour, 1.
        collector.emit(CountdownState.InProgress(RemainingTime(2, 5, 0, 0)))
        assertEquals("残り2日", cell.expirationDate.value)
        assertEquals(1, cell.designConfig.expirationDateColor.value)

        // Zero days left: the text is a zero-padded clock, 03:02:01, in the short colour, 2.
        collector.emit(CountdownState.InProgress(RemainingTime(0, 3, 2, 1)))
        assertEquals("残り03:02:01", cell.expirationDate.value)
        assertEquals(2, cell.designConfig.expirationDateColor.value)
    }

    @Test
    fun theDetailCountdownShowsTheRemainingTimeAndTheExpirationAlsoOnStart() = runBlocking {
        val viewModel = detailViewModel()
        val countdown = CouponCountdownStateCollector(viewModel)

        countdown.emit(CountdownState.InProgress(RemainingTime(3, 1, 0, 0)))
        assertEquals("残り3日", viewModel.countdownRemain.value)
        countdown.emit(CountdownState.InProgress(RemainingTime(0, 0, 9, 5)))
        // Under a day, the detail shows the bare zero-padded clock, 00:09:05, with nothing in
        // front of it, unlike the day text before.
        assertEquals("00:09:05", viewModel.countdownRemain.value)
        // Completed before any coupon data: the colour becomes null.
        viewModel.countdownTimeColor.value = 5
        countdown.emit(CountdownState.Completed)
        assertNull(viewModel.countdownTimeColor.value)

        // The expiration collector formats an OnStarted state too, not only InProgress, with the
        // same leading text as the card's clock.
        ExpirationCountdownStateCollector(viewModel).emit(CountdownState.OnStarted(RemainingTime(0, 1, 2, 3)))
        assertEquals("残り01:02:03", viewModel.expirationRemain.value)
    }

    @Test
    fun onlyCellsShowingTheirCountdownCountDownAndARunOutOneIsUsed() {
        // The server is started only for this test, on port 8080; the coupon's use link points
        // into the served content.
        val server = ContentServer(File("src/test/resources/content"))
        server.start(8080)
        try {
            val useLink = YLLink().apply { href = "/api/v1.1/tab/coupon/use/c1"; rel = "use" }
            // A start at time 0 lies far in the past, so the countdown is already over when it
            // begins.
            val startedLongAgo = YLCoupon("c1", "title", "", null, null, null, 600, Date(0), useLink, YLLink())
            // The two cells differ only in show; only the cell with show true is expected to count
            // down.
            fun cell(show: Boolean) = YLCouponCell(
                startedLongAgo, false, 0, "", "", true, true, 600, show, "used", "expired", false, emptyList(),
                YLLink(), YLCouponCell.DesignConfig()
            )
            val shown = cell(true)
            val hidden = cell(false)

            // runBlocking waits for the suspend call, but the cell's value is updated later
            // through the main looper, hence the loop below.
            runBlocking { listViewModel().startExpirationCountdownForEach(listOf(shown, hidden)) }
            val deadline = System.currentTimeMillis() + 5000
            // Polls for up to 5 s, idling the main looper between 20 ms sleeps so that posted
            // updates are delivered.
            while (shown.usedVisibility.value == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }

            assertEquals(View.VISIBLE, shown.usedVisibility.value)
            // The hidden cell is never updated: its visibility stays null, not GONE.
            assertNull(hidden.usedVisibility.value)
        } finally {
            server.stop()
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun theBarcodeShowsOnlyWhileTheCountdownShowsWithABarcodeAndNothingInTheWay() = runBlocking {
        // Cast to a suspend function of a detail cell and two Booleans, so the predicate can be
        // called directly.
        val predicate = BarcodeDisplayPredicate(4, null) as suspend (YLCouponDetailCell, Boolean, Boolean) -> Boolean
        val shown = detailCell(View.VISIBLE, View.VISIBLE, "/barcode.png")

        // The barcode shows only with both flags false, both visibilities VISIBLE and a non-empty
        // URL; each assert below breaks exactly one of these.
        assertTrue(predicate(shown, false, false))
        assertFalse(predicate(shown, true, false))
        assertFalse(predicate(shown, false, true))
        assertFalse(predicate(detailCell(View.GONE, View.VISIBLE, "/barcode.png"), false, false))
        assertFalse(predicate(detailCell(View.VISIBLE, View.GONE, "/barcode.png"), false, false))
        assertFalse(predicate(detailCell(View.VISIBLE, View.VISIBLE, ""), false, false))
    }
}
