package li.yapp.sdk.core.presentation.extension

import androidx.media3.common.Player

/**
 * Runs block once when this player reaches STATE_READY. Returns a handle to cancel the wait, or
 * null when the player was already ready and block has run at once.
 */
fun Player.doOnPlaybackStateReady(block: () -> Unit): DoOnPlaybackStateReadyDisposable? {
    if (playbackState == Player.STATE_READY) {
        block()
        return null
    }
    val listener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            if (playbackState == Player.STATE_READY) {
                removeListener(this)
                block()
            }
        }
    }
    addListener(listener)
    return DoOnPlaybackStateReadyDisposable(this, listener)
}

/**
 * A pending doOnPlaybackStateReady: dispose removes its listener, so the block won't run.
 */
class DoOnPlaybackStateReadyDisposable(
    private val player: Player,
    private val listener: Player.Listener,
) {
    fun dispose() {
        player.removeListener(listener)
    }
}
