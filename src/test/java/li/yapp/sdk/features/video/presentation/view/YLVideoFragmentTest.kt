/*
 * Runs the whole app under Robolectric with BaseApplication and serves the video feed from the
 * local content server through the Serving rule. It checks which player activity a row tap or a
 * video link starts. AppStart.main launches the main activity, AppStart.openLink opens the feed
 * screen, and rows waits until the adapter holds all four entries and at least one row is laid
 * out. Started activities are read from the main activity's shadow queue, which is emptied first
 * so that the next started activity is the one the action under test caused.
 */
package li.yapp.sdk.features.video.presentation.view

import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.AppStart
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.Serving
import li.yapp.sdk.config.YLRouter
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

/**
 * The video list (api/v1.1/tab/video/v1: no link, a watch link, an embed link, an mp4) opened as a
 * link; a tap on a row plays its video.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class YLVideoFragmentTest {
    private val server = ContentServer(File("src/test/resources/content"))
    /**
     * The rule owns the server's lifetime, so these tests never call start or stop themselves.
     */
    @get:Rule
    val serving = Serving(server)

    private fun rows(fragment: YLVideoFragment): RecyclerView {
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.video_list)!!
        // Four items, one for each feed entry; a child count above zero means the rows are laid
        // out and can be found.
        AppStart.waitUntil { list.adapter?.itemCount == 4 && list.childCount > 0 }
        return list
    }

    private fun tap(list: RecyclerView, position: Int) {
        // Scrolling first makes sure a view holder exists for the position, since a position
        // outside the laid-out rows has none.
        list.scrollToPosition(position)
        AppStart.waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** Drops the screens the start opened (the notification permission request). */
    private fun drainStarted(main: android.app.Activity) {
        // Each nextStartedActivity call removes one entry from the queue, so the empty loop runs
        // until nothing is left.
        while (shadowOf(main).nextStartedActivity != null) Unit
    }

    @Test
    fun aTapOnAYoutubeVideoPlaysItsIdInTheAppAndARowWithoutALinkDoesNothing() {
        val main = AppStart.main()
        val fragment = AppStart.openLink<YLVideoFragment>(main, "api/v1.1/tab/video/v1")
        val list = rows(fragment)
        drainStarted(main)

        tap(list, 0)
        // Row 0 has no link, so tapping it starts nothing.
        assertNull(shadowOf(main).nextStartedActivity)

        // Row 1 holds a watch link; its video id is passed to the in-app player.
        tap(list, 1)
        val watch = shadowOf(main).nextStartedActivity
        assertEquals(YoutubeVideoPlayerActivity::class.java.name, watch.component!!.className)
        assertEquals("abc123", watch.getStringExtra(YoutubeVideoPlayerActivity.EXTRA_VIDEO_ID))

        // Row 2 holds an embed link and plays its own id the same way.
        tap(list, 2)
        assertEquals("xyz789", shadowOf(main).nextStartedActivity.getStringExtra(YoutubeVideoPlayerActivity.EXTRA_VIDEO_ID))
    }

    @Test
    fun aVideoLinkNamingAnIdPlaysThatVideoOfTheFeed() {
        val main = AppStart.main()
        drainStarted(main)
        // The id query parameter names entry e1 of the feed, whose watch link carries the id
        // "abc123", so its video plays without a tap on the list.
        YLRouter.redirectToUrl(AppStart.content(main)!!, main.getString(R.string.api_base_url) + "api/v1.1/tab/video/v1?id=e1")
        // peekNextStartedActivity waits without removing the entry, so the next line can still
        // take it.
        AppStart.waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals("abc123", shadowOf(main).nextStartedActivity.getStringExtra(YoutubeVideoPlayerActivity.EXTRA_VIDEO_ID))
    }

    @Test
    fun aTapOnAnMp4OpensThePlayerOnItsAddress() {
        val main = AppStart.main()
        val fragment = AppStart.openLink<YLVideoFragment>(main, "api/v1.1/tab/video/v1")
        val list = rows(fragment)
        drainStarted(main)
        // Row 3 is the mp4 entry.
        tap(list, 3)

        val intent = shadowOf(main).nextStartedActivity
        assertEquals(VideoPlayerActivity::class.java.name, intent.component!!.className)
        // The player receives the file's full address on the local server as the intent data, with
        // the row title as an extra.
        assertEquals("http://127.0.0.1:8080/videos/clip.mp4", intent.dataString)
        assertEquals("Clip", intent.getStringExtra(VideoPlayerActivity.EXTRA_TITLE))
        // setup takes the activity through its start of life with this intent; still not finishing
        // afterwards shows it accepted the address and the title.
        val player = Robolectric.buildActivity(VideoPlayerActivity::class.java, intent).setup().get()
        assertFalse(player.isFinishing)
    }
}
