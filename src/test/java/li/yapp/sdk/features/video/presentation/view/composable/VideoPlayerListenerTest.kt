/*
 * Unit-tests VideoPlayerListener, VideoPlayerDisposable and PlayerPlaybackAction through Compose
 * MutableState values that the tests read back directly. The first three tests use FakePlayer, a
 * dynamic proxy for ExoPlayer. It gives scripted answers for isPlaying, isLoading and
 * currentPosition and records every other call by name and arguments. The last test needs real
 * playWhenReady state, so it builds a real ExoPlayer on the Robolectric application and releases
 * it in finally.
 */
package li.yapp.sdk.features.video.presentation.view.composable

import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.video.compose.PlayerPlaybackAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class VideoPlayerListenerTest {

    /** A player that answers isPlaying/isLoading/currentPosition and records the calls made on it. */
    private class FakePlayer(var playing: Boolean = false, var loading: Boolean = false, var position: Long = 0L) {
        val calls = mutableListOf<String>()
        /**
         * A proxy works here because ExoPlayer is an interface. Every call not answered above
         * returns null, which fits void or object-returning methods; a method returning a
         * primitive would throw when the null is unboxed.
         */
        val player: ExoPlayer = Proxy.newProxyInstance(
            ExoPlayer::class.java.classLoader, arrayOf(ExoPlayer::class.java)
        ) { _, method, args ->
            when (method.name) {
                "isPlaying" -> playing
                "isLoading" -> loading
                "getCurrentPosition" -> position
                else -> {
                    // Records a call such as "seekTo(4200)", or just "release" when there are no
                    // arguments.
                    calls += method.name + (args?.joinToString(prefix = "(", postfix = ")") ?: "")
                    null
                }
            }
        } as ExoPlayer
    }

    @Test
    fun loadingIndicatorShowsOnlyWhileLoadingAndNotPlaying() {
        val fake = FakePlayer()
        val isLoading = mutableStateOf(false)
        var reported: Boolean? = null
        // Arguments in order: the player, the callback that receives the playing flag, the loading
        // indicator state, and the saved position.
        val listener = VideoPlayerListener(fake.player, { reported = it }, isLoading, mutableStateOf(null))

        // Loading while not playing shows the indicator.
        listener.onIsLoadingChanged(true)
        assertTrue(isLoading.value)

        fake.playing = true
        // Once the player reports playing, the same loading event hides the indicator.
        listener.onIsLoadingChanged(true)
        assertFalse(isLoading.value)

        fake.loading = true
        fake.playing = false
        // A playing change also reads isLoading from the player: loading and not playing turns the
        // indicator back on, and the callback receives false.
        listener.onIsPlayingChanged(false)
        assertTrue(isLoading.value)
        assertEquals(false, reported)
    }

    @Test
    fun firstReadySeeksToSavedPositionOnce() {
        val fake = FakePlayer()
        val position = mutableStateOf<Long?>(4200L)
        val listener = VideoPlayerListener(fake.player, {}, mutableStateOf(false), position)

        // Buffering leaves the saved position alone.
        listener.onPlaybackStateChanged(Player.STATE_BUFFERING)
        assertEquals(4200L, position.value)
        listener.onPlaybackStateChanged(Player.STATE_READY)
        // The first READY seeks to the saved position and then clears it to null, so the second
        // READY has nothing left to seek to and only one seekTo is recorded.
        listener.onPlaybackStateChanged(Player.STATE_READY)

        assertEquals(listOf("seekTo(4200)"), fake.calls)
        assertNull(position.value)
    }

    @Test
    fun disposeSavesPositionThenReleases() {
        val fake = FakePlayer(position = 1234L)
        val position = mutableStateOf<Long?>(null)

        // dispose reads currentPosition into the state before releasing; getCurrentPosition is
        // answered by the proxy rather than recorded, so release is the only call listed.
        VideoPlayerDisposable(fake.player, position).dispose()

        assertEquals(1234L, position.value)
        assertEquals(listOf("release"), fake.calls)
    }

    @Test
    fun pauseRemembersPlayingAndResumePlaysOnlyThen() {
        val player = ExoPlayer.Builder(RuntimeEnvironment.getApplication()).build()
        val wasPlaying = mutableStateOf(true)
        try {
            // Not playing at pause: the flag is cleared and resume does not start playback.
            player.playWhenReady = true
            // The player has no media and is not playing, so this call clears wasPlaying and also
            // sets playWhenReady to false.
            PlayerPlaybackAction(player, wasPlaying, 1).invoke()
            assertFalse(wasPlaying.value)
            assertFalse(player.playWhenReady)
            // With wasPlaying false, this call leaves playWhenReady false.
            PlayerPlaybackAction(player, wasPlaying, 0).invoke()
            assertFalse(player.playWhenReady)

            wasPlaying.value = true
            // The same call with wasPlaying set to true turns playWhenReady back on.
            PlayerPlaybackAction(player, wasPlaying, 0).invoke()
            assertTrue(player.playWhenReady)
        } finally {
            // Released in finally so that a failed assertion still frees the player.
            player.release()
        }
    }
}
