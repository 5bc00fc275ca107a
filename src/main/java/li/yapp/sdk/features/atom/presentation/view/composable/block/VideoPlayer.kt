/*
 * Shows a video block: VideoPlayer obtains a player through rememberExoPlayer and passes it, with
 * the blueprint, into VideoPlayerBlockContainer inside an AtomContainer styled from the
 * blueprint's appearance. The player lives in a remembered state that is handed to startPlayback
 * along with the shared ExoPlayerInstancePool, keyed on the video URI and the repeat flag, and it
 * goes back to the pool when either key changes or the block leaves composition.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block

import android.net.Uri

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.block.VideoPlayerBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

import androidx.compose.ui.layout.onGloballyPositioned

import androidx.compose.ui.Modifier as p_2

import androidx.media3.exoplayer.ExoPlayer

@Composable
internal fun VideoPlayer(
    modifier: p_2,
    blueprint: VideoPlayerBlockViewBlueprint,
    exoPlayerInstancePool: ExoPlayerInstancePool,
    atomInterface: AtomInterface
) {
    val videoUri = blueprint.videoUri
    val videoRepeatEnabled = blueprint.appearance.videoRepeatEnabled
    // Delegated read of the state, so this composable recomposes when a player is stored or
    // replaced; until then the value is null and the container receives that null.
    val exoPlayer by rememberExoPlayer(
        videoUri = videoUri,
        videoRepeatEnabled = videoRepeatEnabled,
        exoPlayerInstancePool = exoPlayerInstancePool,
    )
    AtomContainer(
        modifier = modifier,
        background = blueprint.appearance.background,
        backgroundImageAlignment = VerticalAlignment.Top,
        border = blueprint.appearance.border,
        margin = blueprint.appearance.margin,
        padding = blueprint.appearance.padding,
        cornerRadius = blueprint.appearance.cornerRadius,
        elevation = blueprint.appearance.elevation,
        content = {
            VideoPlayerBlockContainer(
                blueprint = blueprint,
                exoPlayer = exoPlayer
            )
        }
    )
}

/**
 * Holds the player for the given video and hands it back to the pool when the keys change or the block leaves.
 */
@Composable
private fun rememberExoPlayer(
    videoUri: Uri,
    videoRepeatEnabled: Boolean,
    exoPlayerInstancePool: ExoPlayerInstancePool,
): State<ExoPlayer?> {
    val playerState = remember { mutableStateOf<ExoPlayer?>(null) }
    // Read here because the LaunchedEffect block is not composable and cannot read LocalContext
    // itself.
    val context = LocalContext.current
    // Relaunched, with the previous coroutine cancelled, whenever the URI or the repeat flag
    // changes, so a different video or loop setting starts playback afresh.
    LaunchedEffect(videoUri, videoRepeatEnabled) {
        startPlayback(
            playerState = playerState,
            exoPlayerInstancePool = exoPlayerInstancePool,
            context = context,
            videoUri = videoUri,
            videoRepeatEnabled = videoRepeatEnabled,
        )
    }
    DisposableEffect(videoUri, videoRepeatEnabled) {
        onDispose {
            // Reads the state at dispose time rather than at setup, because the player is stored
            // only after the effect has started; the state itself is not cleared here.
            playerState.value?.let(exoPlayerInstancePool::release)
        }
    }
    return playerState
}

private fun p_2.onActiveChanged(onChanged: (Boolean) -> Unit): p_2 =
    onGloballyPositioned { onChanged(it.isAttached) }
