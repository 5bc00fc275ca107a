/*
 * Serves as the player screen's effect cleanup: it stores the current playback position into the
 * shared saveable state, then releases the player.
 */
package li.yapp.sdk.features.video.presentation.view.composable

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer

internal class VideoPlayerDisposable(
    private val player: ExoPlayer,
    private val positionState: MutableState<Long?>
) : DisposableEffectResult {
    override fun dispose() {
        // 画面をdisposeする直前に現在位置を保存する。
        val currentPosition = player.currentPosition
        positionState.value = currentPosition

        player.release()
    }
}
