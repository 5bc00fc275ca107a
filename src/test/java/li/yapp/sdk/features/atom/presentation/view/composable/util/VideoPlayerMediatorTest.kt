/*
 * Checks how VideoPlayerMediator sets two ExoPlayer instances under two play types. With play all
 * repeat, every player plays with repeat one; with play one once, only the index 0 player plays,
 * with repeat off. Each call to play builds a fresh mediator, the players are reset between the
 * two runs, and they are released after each test.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.util

import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VideoAItemAppearance.VideoPlayType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VideoPlayerMediatorTest {
    private val players = List(2) { ExoPlayer.Builder(RuntimeEnvironment.getApplication()).build() }

    @After
    fun tearDown() {
        players.forEach { it.release() }
    }

    /**
     * The type is set first, then the players are added, then playWhenReady is turned on. The
     * result is read straight afterwards, as each player's playWhenReady and repeatMode in index
     * order.
     */
    private fun play(type: VideoPlayType): List<Pair<Boolean, Int>> {
        val mediator = VideoPlayerMediator()
        mediator.videoPlayType = type
        // Added out of order: the mediator orders its players by index.
        mediator.addPlayer(1, players[1])
        mediator.addPlayer(0, players[0])
        mediator.playWhenReady = true
        return players.map { it.playWhenReady to it.repeatMode }
    }

    @Test
    fun playAllRepeatPlaysEveryVideoOverAndOverButPlayOneOncePlaysOnlyTheFirstOnce() {
        assertEquals(listOf(true to Player.REPEAT_MODE_ONE, true to Player.REPEAT_MODE_ONE), play(VideoPlayType.PLAY_ALL_REPEAT))
        // The same players are reused, so they are put back to not playing with repeat off;
        // otherwise the first run's settings would show in the second.
        players.forEach { it.playWhenReady = false; it.repeatMode = Player.REPEAT_MODE_OFF }
        assertEquals(listOf(true to Player.REPEAT_MODE_OFF, false to Player.REPEAT_MODE_OFF), play(VideoPlayType.PLAY_ONE_ONCE))
    }
}
