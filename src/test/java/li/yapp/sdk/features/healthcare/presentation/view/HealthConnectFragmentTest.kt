/*
 * Tests the health tab opened as a link in the main activity, through its view model's loading
 * state and the ViewData that state carries. The content server is started before and stopped
 * after each test by hand. Teardown also clears any records or failure set on HealthConnectClient,
 * so one test's data does not carry into the next. steps builds a one-second StepsRecord at the
 * start of a given day, and loaded waits for LoadingState.Loaded and returns its ViewData.
 */
package li.yapp.sdk.features.healthcare.presentation.view

import android.content.Intent
import android.health.connect.HealthConnectException
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.metadata.Metadata
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import li.yapp.sdk.AppStart
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.ComposeNodes
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.healthcare.presentation.entity.HealthCareErrorType
import li.yapp.sdk.features.healthcare.presentation.entity.LoadingState
import li.yapp.sdk.features.healthcare.presentation.viewmodel.ViewData
import li.yapp.stubs.ContentServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.time.LocalDate
import java.time.ZoneId

/**
 * The health tab (api/v1.1/tab/healthcare/h1: target 8000 steps, an incentive card) opened as a
 * link; steps come from the health-data store stand-in, or its static data while it is unavailable.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class HealthConnectFragmentTest {
    private val server = ContentServer(File("src/test/resources/content"))

    @Before
    fun setUp() {
        server.start()
    }

    @After
    fun tearDown() {
        server.stop()
        HealthConnectClient.feed(null)
        HealthConnectClient.failWith(null)
    }

    private fun open(main: YLMainActivity): HealthConnectFragment =
        AppStart.openLink<HealthConnectFragment>(main, "api/v1.1/tab/healthcare/h1")

    /**
     * Reads the state through the fragment's accessViewModel on every call, so each poll sees the
     * latest value.
     */
    private fun state(fragment: HealthConnectFragment): LoadingState =
        HealthConnectFragment.accessViewModel(fragment).healthCareState.value.loadingState

    private fun loaded(fragment: HealthConnectFragment): ViewData {
        AppStart.waitUntil { state(fragment) is LoadingState.Loaded }
        return (state(fragment) as LoadingState.Loaded).viewData
    }

    private fun steps(daysAgo: Long, count: Long): StepsRecord {
        // At the day's start: a record may not start later than now.
        val start = LocalDate.now().minusDays(daysAgo).atStartOfDay(ZoneId.systemDefault())
        // The whole count is placed in one second at the start of that day. The zone offsets are
        // left null.
        return StepsRecord(start.toInstant(), null, start.plusSeconds(1).toInstant(), null, count, Metadata.manualEntry(null))
    }

    @Test
    fun aStoreErrorShowsAnErrorWhoseReloadLoadsTheTab() {
        // A rate-limit HealthConnectException wrapped in IllegalStateException maps to
        // ApiQuotaExceeded.
        HealthConnectClient.failWith(IllegalStateException(HealthConnectException(HealthConnectException.ERROR_RATE_LIMIT_EXCEEDED)))
        val main = AppStart.main()
        val fragment = open(main)
        AppStart.waitUntil { state(fragment) is LoadingState.Error }
        assertEquals(LoadingState.Error(HealthCareErrorType.ApiQuotaExceeded), state(fragment))

        // Any other failure maps to Other. Waiting until the state leaves Loading lets the reload
        // finish before the assertion.
        HealthConnectClient.failWith(IllegalStateException("other"))
        fragment.reload()
        AppStart.waitUntil { state(fragment) != LoadingState.Loading }
        assertEquals(LoadingState.Error(HealthCareErrorType.Other), state(fragment))

        HealthConnectClient.failWith(null)
        // With the failure cleared and one 1200-step record for today, the reload ends in Loaded
        // with 1200 steps.
        HealthConnectClient.feed(listOf(steps(0, 1200)))
        fragment.reload()
        assertEquals(1200, loaded(fragment).currentStep)
    }

    @Test
    fun todaysStepsAgainstTheTargetAndATapSwitchesTheStaticStepsWithoutAStore() {
        val main = AppStart.main()
        val fragment = open(main)
        // No store on the device: half of the target.
        val half = loaded(fragment)
        // 4000 steps of an 8000 target give a progress of 0.5.
        assertEquals(listOf(4000, 8000, 0.5f), listOf(half.currentStep, half.targetStep, half.progress))

        fragment.openTrackingUrl("tracking-url")
        // After the switch the steps read 99999, far past the 8000 target, and progress is capped
        // at 1.
        AppStart.waitUntil { (state(fragment) as? LoadingState.Loaded)?.viewData?.currentStep == 99999 }
        assertEquals(1f, loaded(fragment).progress)
    }

    @Test
    fun theIncentiveCardOpensItsLinkFromTheLoadedSettings() {
        HealthConnectClient.feed(listOf(steps(0, 9000)))
        val main = AppStart.main()
        val fragment = open(main)
        val data = loaded(fragment)
        assertEquals("Reach your target", data.incentive!!.title)
        // At 100% the card's button opens the incentive's link.
        assertEquals(1f, data.progress)
        // (The start's own screens, the notification permission request, are dropped first.)
        while (shadowOf(main).nextStartedActivity != null) Unit
        // A non-empty URL starts an ACTION_VIEW intent, while an empty URL starts nothing.
        fragment.openIncentiveUrl(data.incentive!!.url!!, data.label)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://example.com/coupon", intent.dataString)
        fragment.openIncentiveUrl("", data.label)
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun theHistoryHasABarPerDayForThirtyDaysWhileTodaysStepsStopAtTheMaximum() {
        // Today's two records, 100000 and 23456, sum to 123456 in today's bar, while currentStep
        // stops at 99999. The record from 40 days ago falls outside the 30 bars.
        HealthConnectClient.feed(listOf(steps(0, 100000), steps(0, 23456), steps(2, 3000), steps(40, 9999)))
        val main = AppStart.main()
        val fragment = open(main)
        val data = loaded(fragment)
        assertEquals(99999, data.currentStep)
        val bars = data.graphDataList
        assertEquals(30, bars.size)
        assertEquals(123456, bars.last().value)
        // Bars run from oldest to newest, so index 29 is today, 28 is yesterday with 0, and 27 is
        // two days ago with 3000.
        assertEquals(3000, bars[27].value)
        assertEquals(0, bars[28].value)
        // Bar dates use the yyyy/MM/dd pattern.
        assertEquals(LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy/MM/dd")), bars.last().date)

        // The month's graph shows the 30 days; a tapped bar shows its steps and date above it.
        val view = fragment.requireView()
        ComposeNodes.click(view, main.getString(R.string.healthcare_period_month))
        // The month view shows its range as the first and last bar dates joined by 〜.
        ComposeNodes.waitUntil { "${bars.first().date}〜${bars.last().date}" in ComposeNodes.texts(view) }
        // Bars are taken to be the clickable leaf nodes of the Compose tree, one per day.
        val barNodes = ComposeNodes.nodes(view).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.children.isEmpty() }
        assertEquals(30, barNodes.size)
        barNodes[27].config[SemanticsActions.OnClick].action!!.invoke()
        // The tapped bar's steps appear with a thousands separator as "3,000", next to its date.
        ComposeNodes.waitUntil { "3,000" in ComposeNodes.texts(view) }
        assertTrue(ComposeNodes.texts(view).containsAll(listOf("3,000", bars[27].date)))
    }
}
