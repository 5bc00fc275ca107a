/*
 * Listens to ExoPlayer events for the player screen. It keeps the loading flag true only while the
 * player is loading and not playing, and forwards playing changes to the caller. When the player
 * becomes ready, it seeks to any position saved by VideoPlayerDisposable, so playback resumes
 * where it stopped after the screen is recreated.
 */
package li.yapp.sdk.features.video.presentation.view.composable

import androidx.compose.runtime.MutableState
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

/**
 * MediaPlayer内でのイベント検知用
 */
internal class VideoPlayerListener(
    private val player : ExoPlayer,
    private val onIsPlayingChanged: (Boolean) -> Unit,
    private val isLoadingState: MutableState<Boolean>,
    private val positionState: MutableState<Long?>,
) : Player.Listener {
    /**
     * A player that keeps playing while loading more data still counts as not loading, so the
     * spinner stays hidden.
     */
    override fun onIsLoadingChanged(isLoading: Boolean) {
        // ロード中かつ再生していない場合にローディングインジケータを表示する。
        isLoadingState.value = isLoading && !player.isPlaying
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        // ロード中かつ再生していない場合にローディングインジケータを表示する。
        val preventLoadingIndicator = player.isLoading && !player.isPlaying
        isLoadingState.value = preventLoadingIndicator

        // プレイヤー再生状態の変更を通知
        onIsPlayingChanged.invoke(isPlaying)
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            // IDLE
            Player.STATE_IDLE -> { /* no-op */ }
            // BUFFERING
            Player.STATE_BUFFERING -> { /* no-op */ }
            // READY
            Player.STATE_READY -> {
                // Clearing the saved position right after seeking means later READY states, for
                // example after rebuffering, do not jump back again.
                positionState.value?.let { player.seekTo(/* positionMs = */ it) }
                positionState.value = null
            }
            // ENDED
            Player.STATE_ENDED -> { /* no-op */ }
        }
    }
}
