package li.yapp.sdk.core.presentation.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Hands out ExoPlayer instances and takes them back, so that screens with many videos reuse a few
 * players instead of making one per cell. A player is kept for its video path while in use, so
 * the same video gets the same player; released players wait in a pool of at most [MAX_IDLE]
 * until reused, the rest are released on the main thread.
 */
class ExoPlayerInstancePool(private val context: Context) {
    /** The main thread's handler; players are made and released there. */
    @JvmField
    val handler: Handler = Handler(Looper.getMainLooper())

    private val idlePlayers = ArrayDeque<ExoPlayer>()
    private val playersByPath = LinkedHashMap<String, ExoPlayer>()

    /**
     * A player for the video at path: the one already in use for it, else a pooled or new one
     * given that video. Call on the main thread.
     */
    fun instanceFor(path: String, context: Context): ExoPlayer =
        playersByPath.getOrPut(path) {
            (idlePlayers.removeFirstOrNull() ?: newPlayer(context)).apply { setMediaItem(MediaItem.fromUri(path)) }
        }

    /** A free player, taken on the main thread. */
    suspend fun acquire(): ExoPlayer = withContext(Dispatchers.Main) {
        idlePlayers.removeFirstOrNull() ?: newPlayer(context)
    }

    /**
     * Takes player back: it is stopped and cleared and pooled for reuse, or released when the pool
     * is full.
     */
    fun release(player: Player) {
        val exoPlayer = player as? ExoPlayer ?: return
        playersByPath.entries.removeAll { it.value === exoPlayer }
        handler.post {
            exoPlayer.stop()
            exoPlayer.clearMediaItems()
            if (idlePlayers.size < MAX_IDLE && exoPlayer !in idlePlayers) {
                idlePlayers.addLast(exoPlayer)
            } else if (exoPlayer !in idlePlayers) {
                exoPlayer.release()
            }
        }
    }

    private fun newPlayer(context: Context): ExoPlayer = ExoPlayer.Builder(context.applicationContext).build()

    companion object {
        private const val MAX_IDLE = 3
    }
}
