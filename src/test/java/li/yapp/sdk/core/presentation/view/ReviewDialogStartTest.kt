/*
 * Drives the review request through real app launches, each running the splash screen into the
 * main screen and then looking for the review dialog fragment there. The second launch shows the
 * dialog, and cancelling closes it and restarts the count, so the fourth launch shows it again. On
 * that fourth launch, a rating enables sending, sending shows the thanks view, and after closing,
 * no later launch asks again. Launch counts carry over from one launch to the next within the
 * test, so the steps must run in this order.
 */
package li.yapp.sdk.core.presentation.view

import li.yapp.sdk.AppStart.waitUntil
import android.view.View
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.Serving
import li.yapp.sdk.YLSplashActivity
import li.yapp.stubs.ContentServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** The review request from the app's start: the CMS asks for it on the 2nd launch. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ReviewDialogStartTest {
    private val server = ContentServer(File("src/test/resources/content"))
    @get:Rule
    val serving = Serving(server)

    /**
     * Finds the review dialog among the main screen's fragments, or returns null when none is
     * attached.
     */
    private fun dialogOf(main: YLMainActivity) =
        main.supportFragmentManager.fragments.filterIsInstance<ValvaniaReviewDialogFragment>().firstOrNull()

    /** A launch from the launcher; gives the main screen once its launch has been counted. */
    private fun launch(): YLMainActivity {
        val splash = Robolectric.buildActivity(YLSplashActivity::class.java).setup().get()
        waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        val main = Robolectric.buildActivity(YLMainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        // Waits, with a limit of 1_500, for a dialog; on launches that show none, the wait runs
        // out and returns so that dialogOf can give null.
        waitUntil(1_500) { dialogOf(main) != null }
        return main
    }

    @Test
    fun theLaunchReachingTheTriggerCountShowsTheDialogCancelClosesItAndSendThanks() {
        assertNull(dialogOf(launch()))
        val cancelled = dialogOf(launch())!!
        cancelled.binding.reviewCancelButton.performClick()
        // Dismissal can lag the click, so the test waits until the dialog is gone or hidden before
        // checking that the fragment was removed.
        waitUntil { cancelled.dialog == null || !cancelled.dialog!!.isShowing }
        assertFalse(cancelled.isAdded)

        // Cancelling counts the launches again from the start.
        assertNull(dialogOf(launch()))
        val dialog = dialogOf(launch())!!
        val binding = dialog.binding
        // Sending stays disabled until a rating has been chosen.
        assertFalse(binding.reviewSendButton.isEnabled)
        // The listener is called directly with 4 stars and fromUser set to true, as a user's tap
        // would report it.
        binding.ratingBar.onRatingBarChangeListener.onRatingChanged(binding.ratingBar, 4f, true)
        waitUntil { binding.reviewSendButton.isEnabled }
        binding.reviewSendButton.performClick()
        waitUntil { binding.thanks.visibility == View.VISIBLE }
        // After sending, the rating area is gone and the thanks area is shown in its place.
        assertEquals(View.GONE, binding.rating.visibility)
        binding.reviewCloseButton.performClick()
        waitUntil { !dialog.isAdded }
        assertFalse(dialog.isAdded)

        // Answered: not asked again.
        assertNull(dialogOf(launch()))
    }
}
