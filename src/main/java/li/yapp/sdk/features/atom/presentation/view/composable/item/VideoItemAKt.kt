package li.yapp.sdk.features.atom.presentation.view.composable.item

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.key
import androidx.compose.ui.composed
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.item.VideoItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.util.VideoPlayerMediator
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import androidx.compose.ui.layout.onGloballyPositioned

@Composable
fun VideoItemA(
    modifier: Modifier,
    blueprint: VideoItemAViewBlueprint,
    exoPlayerInstancePool: ExoPlayerInstancePool,
    atomInterface: AtomInterface
) {
    // The mediator is looked up per block, and the play type is reapplied on every recomposition,
    // so it always follows the current appearance.
    val mediator = VideoPlayerMediator.instanceForBlock(blueprint.block).apply {
        videoPlayType = blueprint.appearance.videoPlayType
    }

    // This stays null until the LaunchedEffect assigns a pooled player. Until then the overlay
    // draws nothing, and disposal has nothing to hand back.
    val playerState: MutableState<ExoPlayer?> = remember { mutableStateOf(null) }
    val context = LocalContext.current

    // Takes a player from the pool whenever the blueprint changes
    LaunchedEffect(blueprint) {
        val player = exoPlayerInstancePool.instanceFor(blueprint.video.videoUrl.toString(), context)
        playerState.value = player

        // A pooled player that is already playing is left untouched. Autoplay only sets the
        // mediator's playWhenReady (it plays the block's videos by their play type) and never
        // restarts playback.
        if (blueprint.video.isAutoPlay && !player.isPlaying) {
            mediator.playWhenReady = true
        }
    }

    // Hands the player back to the pool and the mediator when leaving the composition
    DisposableEffect(blueprint) {
        // This runs on leaving the composition and whenever the blueprint key changes. The player
        // is released to the pool and removed from the mediator only if one was ever assigned.
        onDispose {
            playerState.value?.let { player ->
                exoPlayerInstancePool.release(player)
                mediator.removePlayer(player)
            }
        }
    }

    // When the action is Action.EMPTY, onClick is null and the container gets no click handler.
    AtomContainer(
        modifier = modifier,
        background = blueprint.appearance.background,
        backgroundImageAlignment = VerticalAlignment.Top,
        border = blueprint.appearance.border,
        margin = blueprint.appearance.margin,
        padding = blueprint.appearance.padding,
        cornerRadius = blueprint.appearance.cornerRadius,
        elevation = blueprint.appearance.elevation,
        onClick = blueprint.action.takeIf { it != Action.EMPTY }?.let { action -> { atomInterface.onClick(action, blueprint.block) } },
        content = {
            val player = playerState.value
            if (player != null) {
                // The factory builds the PlayerView once per player and attaches that player.
                key(player) {
                    AndroidView(
                        factory = { viewContext -> PlayerView(viewContext).apply { this.player = player } },
                        modifier = Modifier.onActiveChanged { isActive ->
                            if (isActive) mediator.addPlayer(blueprint.index, player) else mediator.removePlayer(player)
                        }
                    )
                }
            }
        }
    )
}

/**
 * A node counts as active while its layout coordinates are attached; onChanged hears of a change
 * only (not of every layout pass, which re-added the player and paused a buffering one).
 */
private fun Modifier.onActiveChanged(onChanged: (Boolean) -> Unit): Modifier {
    return this.composed {
        val active = remember { mutableStateOf<Boolean?>(null) }
        onGloballyPositioned { coordinates ->
            if (coordinates.isAttached != active.value) onChanged(coordinates.isAttached.also { active.value = it })
        }
    }
}
