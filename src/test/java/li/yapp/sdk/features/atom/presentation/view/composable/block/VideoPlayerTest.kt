/*
 * Opens atom page t6 from the app's start and checks its two video players. It finds the players
 * by walking the fragment's view tree for media3 PlayerViews and tells them apart by the URI of
 * each player's current media item. It checks play and repeat settings and the block's retry after
 * a load error. The players are kept in a field so tearDown releases them before it stops the
 * server that serves the files.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import li.yapp.sdk.AppStart
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.features.atom.presentation.view.AtomFragment
import li.yapp.sdk.features.atom.presentation.view.AtomFragmentTest.Companion.nodes
import li.yapp.sdk.features.atom.presentation.view.AtomFragmentTest.Companion.texts
import li.yapp.sdk.features.atom.presentation.view.AtomFragmentTest.Companion.waitFrames
import li.yapp.stubs.ContentServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** The videos of atom page t6 (a video block, a grid with an autoplaying video item A), from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class VideoPlayerTest {
    private val server = ContentServer(File("src/test/resources/content"))
    /**
     * Stays empty until the test finds the players, so after an earlier failure tearDown releases
     * nothing.
     */
    private var players = emptyList<Player>()

    @Before
    fun setUp() {
        server.start()
    }

    @After
    fun tearDown() {
        players.forEach { it.release() }
        server.stop()
    }

    /**
     * Depth-first search returning every PlayerView in view-tree order.
     */
    private fun playerViews(view: View): List<PlayerView> = when (view) {
        is PlayerView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { playerViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun theVideoBlockPlaysItsVideoOverAndOverWithARetryOnAnErrorAndTheVideoItemAutoPlaysItsVideo() {
        val main = AppStart.main()
        val atom = AppStart.openLink<AtomFragment>(main, "api/v1.1/tab/atom/t6", frames = true)
        waitFrames(atom) { playerViews(atom.requireView()).size == 2 }
        players = playerViews(atom.requireView()).map { it.player!! }
        // The keys are URI strings, and the two URIs differ only by the item's query; a missing
        // URI would turn into the key "null".
        val byVideo = players.associateBy { it.currentMediaItem?.localConfiguration?.uri.toString() }
        val block = byVideo.getValue("http://127.0.0.1:8080/videos/broken.mp4")
        val item = byVideo.getValue("http://127.0.0.1:8080/videos/broken.mp4?item")
        assertTrue(block.playWhenReady)
        // REPEAT_MODE_ONE replays the one video over and over.
        assertEquals(Player.REPEAT_MODE_ONE, block.repeatMode)
        // The item's block plays its videos one at a time, once (the default play type).
        waitFrames(atom) { item.playWhenReady }
        assertTrue(item.playWhenReady)
        assertEquals(Player.REPEAT_MODE_OFF, item.repeatMode)

        // The served file is no video: the block shows the loading error; its retry prepares again.
        val error = atom.getString(R.string.atom_message_video_loading_error)
        waitFrames(atom) { error in texts(atom) }
        assertTrue(texts(atom).toString(), error in texts(atom))
        val message = nodes(atom).first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == error } }
        // The retry is the clickable sibling that shares the error message's parent.
        message.parent!!.children.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Checked right after the click with no frame in between, so the retry must clear the
        // error and return to buffering at once.
        assertNull(block.playerError)
        assertEquals(Player.STATE_BUFFERING, block.playbackState)
    }
}
