package li.yapp.sdk.features.atom.presentation.view.composable.block

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.features.atom.domain.entity.appearance.Image
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.block.VideoPlayerBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomVideo
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomVideoPlaceHolder

/** The block carries no placeholder image: its placeholder is the no-image box, at 16:9. */
private val placeholder = Image(1f, Ratio(16f, 9f), Image.TrimType.Circumscribed, Dp(0f), VerticalAlignment.Center, Image.ErrorContent.NoImage, 0xFFEEEEEE.toInt())

/** The block's video at the width of the block (16:9); the placeholder until a player is there. */
@Composable
internal fun VideoPlayerBlockContainer(blueprint: VideoPlayerBlockViewBlueprint, exoPlayer: ExoPlayer?) {
    val modifier = Modifier.fillMaxWidth().aspectRatio(placeholder.aspectRatio.widthRatio)
    if (exoPlayer == null) {
        AtomVideoPlaceHolder(modifier, placeholder, Uri.EMPTY)
    } else {
        AtomVideo(modifier, exoPlayer, placeholder, Uri.EMPTY)
    }
}

/**
 * Takes the pool's player for videoUri, repeating the video when videoRepeatEnabled, prepares and
 * plays it, and stores it in playerState.
 */
internal fun startPlayback(
    playerState: MutableState<ExoPlayer?>,
    exoPlayerInstancePool: ExoPlayerInstancePool,
    context: Context,
    videoUri: Uri,
    videoRepeatEnabled: Boolean,
) {
    val player = exoPlayerInstancePool.instanceFor(videoUri.toString(), context)
    player.repeatMode = if (videoRepeatEnabled) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
    player.prepare()
    player.playWhenReady = true
    playerState.value = player
}
