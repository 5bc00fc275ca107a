/*
 * Drives each animated home layout through the real app start. AppStart.main opens the main
 * screen, and openHome routes its first tab to a home feed URL on the ContentServer. The test then
 * waits until a new YLHomeFragment holds the expected child fragment. Gestures are synthetic
 * MotionEvents fed through touch and tap. idleFor advances the main looper's clock so timed
 * animations and delays run. Taps are checked by waiting until the main content becomes the
 * fragment the entry links to. The last test covers a failed first load, then a failed reload
 * after the server is stopped.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.ViewFlipper
import androidx.fragment.app.Fragment
import li.yapp.sdk.AppStart
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.Serving
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.animationlayout.presentation.viewmodel.HomeViewModel
import li.yapp.sdk.features.legal.presentation.YLLegalFragment
import li.yapp.sdk.features.notification.presentation.view.YLNotificationFragment
import li.yapp.stubs.ContentServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration

/** Each animated home layout, opened as a tapped home link: its sliding, its gestures and its taps. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class YLHomeLayoutsTest {
    private val server = ContentServer(File("src/test/resources/content"))
    @get:Rule
    val serving = Serving(server)

    /** Opens the home feed api/v1.1/tab/home/<feed> on the first tab; returns the home screen once it shows a T. */
    private inline fun <reified T : Fragment> openHome(main: YLMainActivity, feed: String): YLHomeFragment {
        // The screen shown before the redirect is remembered, so the wait below can tell the new
        // home screen from it.
        val first = AppStart.content(main)!!
        // The feed URL is the api_base_url resource followed by the feed path.
        YLRouter.redirectToUrl(first, main.getString(R.string.api_base_url) + "api/v1.1/tab/home/$feed")
        // The reified T makes the "is T" check possible. takeIf rejects the old screen in case it
        // was itself a home fragment.
        AppStart.waitUntil { (AppStart.content(main) as? YLHomeFragment)?.takeIf { it !== first }?.childFragmentManager?.fragments?.firstOrNull() is T }
        return AppStart.content(main) as YLHomeFragment
    }

    private fun touch(view: View, action: Int, x: Float, downTime: Long, time: Long) {
        // MotionEvent.obtain takes down time, event time, action, x, y and meta state. The y
        // coordinate is fixed at 10, so every gesture here is horizontal.
        view.dispatchTouchEvent(MotionEvent.obtain(downTime, time, action, x, 10f, 0))
    }

    /**
     * DOWN and UP come 50 ms apart at the same point with no MOVE, so the pair reads as a tap.
     */
    private fun tap(view: View) {
        val now = SystemClock.uptimeMillis()
        touch(view, MotionEvent.ACTION_DOWN, 10f, now, now)
        touch(view, MotionEvent.ACTION_UP, 10f, now, now + 50)
    }

    /**
     * Searches the view tree depth-first for any view whose class name contains "Snackbar", and
     * stops at the first match.
     */
    private fun hasSnackbar(view: View): Boolean = view.javaClass.name.contains("Snackbar") ||
        (view is ViewGroup && (0 until view.childCount).any { hasSnackbar(view.getChildAt(it)) })

    /**
     * Runs everything posted to the main looper that falls due within the given span of its clock.
     */
    private fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun circleFadeHoldsRevealsTheNextImageAndATapOpensTheShownEntry() {
        val main = AppStart.main()
        val circle = openHome<YLHomeCircleFadeFragment>(main, "circle_fade").childFragmentManager.fragments.first() as YLHomeCircleFadeFragment
        // The test waits for animation state 1 and expects the second bitmap to be loaded by then.
        AppStart.waitUntil { circle.animationState == 1 }
        assertNotNull(circle.bitmaps[1])
        // The two spans, 3100 ms and then 1600 ms, must be long enough for the state to reach 2
        // and the index to reach 1. Shorter spans would check too early.
        idleFor(3100)
        assertEquals(2, circle.animationState)
        idleFor(1600)
        assertEquals(1, circle.currentIndex)

        tap(circle.requireView())
        // The tap turns off auto sliding as well as opening the shown entry.
        assertFalse(circle.autoSlide)
        AppStart.waitUntil { AppStart.content(main) is YLNotificationFragment }
        assertTrue(AppStart.content(main) is YLNotificationFragment)
    }

    @Test
    fun mosaicFlingShowsTheNextImageAndATapOpensIt() {
        val main = AppStart.main()
        val mosaic = openHome<YLHomeMosaicFragment>(main, "mosaic").childFragmentManager.fragments.first() as YLHomeMosaicFragment
        assertEquals(1, mosaic.animationState)
        val view = mosaic.requireView()
        val now = SystemClock.uptimeMillis()
        // The swipe covers 300 px leftward in 40 ms (x 400 to 250 to 100), enough for a fling that
        // moves the index from 0 to 1.
        touch(view, MotionEvent.ACTION_DOWN, 400f, now, now)
        touch(view, MotionEvent.ACTION_MOVE, 250f, now, now + 20)
        touch(view, MotionEvent.ACTION_UP, 100f, now, now + 40)
        assertEquals(1, mosaic.currentIndex)

        // The 100 ms idle lets the transition settle before the tap.
        idleFor(100)
        tap(view)
        AppStart.waitUntil { AppStart.content(main) is YLNotificationFragment }
        assertTrue(AppStart.content(main) is YLNotificationFragment)
    }

    @Test
    fun flipPagesShowTheEntriesTheHintFadesAndATapOpensThePagesEntry() {
        val main = AppStart.main()
        val flip = openHome<YLHomeFlipAnimationFragment>(main, "flip").childFragmentManager.fragments.first() as YLHomeFlipAnimationFragment
        // The flip feed holds two entries, one per page.
        assertEquals(2, flip.viewPager.adapter!!.count)
        // After 4000 ms the hint image must be gone.
        idleFor(4000)
        assertEquals(View.GONE, flip.infoImageView.visibility)

        val page = flip.viewPager.d1[0] as ViewGroup
        // A click on the first page's image opens its entry, which leads to YLLegalFragment.
        page.findViewById<View>(R.id.image_view)!!.performClick()
        AppStart.waitUntil { AppStart.content(main) is YLLegalFragment }
        assertTrue(AppStart.content(main) is YLLegalFragment)
    }

    @Test
    fun aFlipPageWhoseEntryHasAnEmptyLinkListShowsWithoutATap() {
        val main = AppStart.main()
        val flip = openHome<YLHomeFlipAnimationFragment>(main, "flip_empty_link").childFragmentManager.fragments.first() as YLHomeFlipAnimationFragment
        AppStart.waitUntil { flip.viewPager.d1[1] != null }
        // An entry whose link list is empty gets no click listener on its image.
        assertFalse((flip.viewPager.d1[1] as ViewGroup).findViewById<View>(R.id.image_view)!!.hasOnClickListeners())
    }

    @Test
    fun verticalFlingShowsTheNextImageAndATapOpensIt() {
        val main = AppStart.main()
        val vertical = openHome<YLHomeVerticalFragment>(main, "vertical").childFragmentManager.fragments.first() as YLHomeVerticalFragment
        // The fragment's root view is a ViewFlipper, so touches go to the child it currently
        // shows.
        val flipper = vertical.requireView() as ViewFlipper
        val now = SystemClock.uptimeMillis()
        touch(flipper.currentView, MotionEvent.ACTION_DOWN, 400f, now, now)
        touch(flipper.currentView, MotionEvent.ACTION_MOVE, 250f, now, now + 20)
        touch(flipper.currentView, MotionEvent.ACTION_UP, 100f, now, now + 40)
        // The same 300 px fling as in the mosaic test moves the flipper from child 0 to child 1.
        assertEquals(1, flipper.displayedChild)

        // The 600 ms idle lets the flip finish, so the tap reaches the new current view.
        idleFor(600)
        tap(flipper.currentView)
        AppStart.waitUntil { AppStart.content(main) is YLNotificationFragment }
        assertTrue(AppStart.content(main) is YLNotificationFragment)
    }

    @Test
    fun horizontalRowsAreACellHighAndSlideInOneAfterAnother() {
        val main = AppStart.main()
        val horizontal = openHome<YLHomeHorizontalFragment>(main, "horizontal").childFragmentManager.fragments.first() as YLHomeHorizontalFragment
        val list = horizontal.requireView() as ListView
        // The list creates its rows during layout, so the test waits until both exist.
        AppStart.waitUntil { list.childCount == 2 }
        // Every row, not only the first, takes the fragment's cellHeight.
        assertEquals(horizontal.cellHeight, list.getChildAt(1).layoutParams.height)
        assertEquals(0L, list.getChildAt(0).animation.startOffset)
        // Rows are staggered: row 0 starts at once and row 1 starts 300 ms later.
        assertEquals(300L, list.getChildAt(1).animation.startOffset)
    }

    @Test
    fun aTappedHorizontalRowOpensItsEntrysLinkAndBackShowsTheRowsAgain() {
        val main = AppStart.main()
        val home = openHome<YLHomeHorizontalFragment>(main, "horizontal")
        val list = (home.childFragmentManager.fragments.first() as YLHomeHorizontalFragment).requireView() as ListView
        AppStart.waitUntil { list.childCount == 2 }
        // Position 0 with id 0 clicks the first row as if the user had tapped it.
        list.performItemClick(list.getChildAt(0), 0, 0L)
        AppStart.waitUntil { AppStart.content(main) is YLLegalFragment }
        assertTrue(AppStart.content(main) is YLLegalFragment)

        main.onBackPressedDispatcher.onBackPressed()
        // The wait checks both that the same home instance is shown again and that its child list
        // has two rows again. The list is looked up again rather than reused, so a recreated view
        // is also accepted.
        AppStart.waitUntil { AppStart.content(main) === home && (home.childFragmentManager.fragments.firstOrNull()?.view as? ListView)?.childCount == 2 }
        // single() also checks that going back left exactly one child fragment.
        assertEquals(2, (home.childFragmentManager.fragments.single().requireView() as ListView).childCount)
    }

    @Test
    fun aFailedFirstLoadShowsTheErrorScreenAndAFailedReloadKeepsTheFeedWithASnackbar() {
        val main = AppStart.main()
        val missing = AppStart.content(main)!!
        // The "missing" feed is not in the test content, so the first load of this home screen
        // fails.
        YLRouter.redirectToUrl(missing, main.getString(R.string.api_base_url) + "api/v1.1/tab/home/missing")
        AppStart.waitUntil { (AppStart.content(main) as? YLHomeFragment)?.takeIf { it !== missing }?.view?.findViewById<View>(R.id.error_view) != null }
        assertTrue((AppStart.content(main) as YLHomeFragment).viewModel.state.value is HomeViewModel.State.Error)

        val home = openHome<YLHomeMosaicFragment>(main, "mosaic")
        // With the server stopped, the reload of an already loaded feed can only fail.
        server.stop()
        home.reloadData()
        AppStart.waitUntil { hasSnackbar(main.window.decorView) }
        assertTrue(hasSnackbar(main.window.decorView))
        // After the failed reload, the state stays Loaded and no error view is added. The snackbar
        // is the only sign of the failure.
        assertTrue(home.viewModel.state.value is HomeViewModel.State.Loaded)
        assertEquals(null, home.view?.findViewById<View>(R.id.error_view))
    }
}
