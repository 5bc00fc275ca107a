/*
 * Builds the Compose video playback UI. VideoPlayerScreen creates one remembered ExoPlayer; inside
 * a DisposableEffect it attaches VideoPlayerListener, sets the media item and prepares the player.
 * The effect's cleanup (VideoPlayerDisposable) saves the position and releases the player, and the
 * listener's loading state drives a spinner overlay. VideoPlayer hosts a remembered PlayerView
 * through AndroidView. LifecycleEffect maps ON_PAUSE and ON_RESUME onto both the view and the
 * player. The trailing top-level functions read or write a Boolean state under fixed JVM names.
 */
package li.yapp.sdk.features.video.presentation.view.composable

import android.net.Uri
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.PlayerView

/**
 * PlayerViewを表示するComposable
 */
@androidx.annotation.OptIn(UnstableApi::class)
@Composable
fun VideoPlayer(
    modifier: Modifier,
    player: Player
) {
    val context = LocalContext.current
    // Starts false, so playerView.onResume is only called after a matching onPause.
    val isPausedState = remember { mutableStateOf(false) }
    // Created once and handed to AndroidView's factory; update binds the player passed on each
    // recomposition.
    val playerView = remember {
        PlayerView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            this.player = player
        }
    }
    // Adding a lifecycle observer replays events up to the current state, so an ON_RESUME arrives
    // right after composition; the paused flag makes that first one do nothing.
    LifecycleEffect(
        onResume = {
            if (isPausedState.value) {
                playerView.onResume()
                isPausedState.value = false
            }
        },
        onPause = {
            playerView.onPause()
            isPausedState.value = true
        }
    )
    // The factory returns the same remembered view each time, and update rebinds whatever player
    // the caller passes in.
    AndroidView(
        factory = { playerView },
        modifier = modifier,
        update = { it.player = player }
    )
}

/**
 * Videoコンテンツ用のPlayerScreen
 */
@androidx.annotation.OptIn(UnstableApi::class)
@Composable
internal fun VideoPlayerScreen(
    modifier        :   Modifier,
    videoUri        :   Uri,
    enableCache     :   Boolean,
    onIsPlayingChanged: (Boolean) -> Unit
) {
    val context = LocalContext.current
    val isLoadingState = remember{ mutableStateOf(false) }
    // Saved across recreation so the screen can decide whether to play again. The loading flag
    // uses plain remember because the listener recomputes it.
    val isPlayingState = rememberSaveable { mutableStateOf(false) }
    val positionState = rememberSaveable { mutableStateOf<Long?>(null) }
    // Only the player itself is not saveable. A recreated screen builds a new player and restores
    // its position from positionState once it becomes ready.
    val player = remember {
        val builder = ExoPlayer.Builder(context)
        builder.setTrackSelector(DefaultTrackSelector(context))
        builder.setLoadControl(DefaultLoadControl())
        builder.build()
    }
    // Pausing makes isPlaying false, so onPause records the flag before pausing. onResume then
    // restarts playback only if it was playing before.
    LifecycleEffect(
        onResume = {
            if (isPlayingState.value) {
                player.play()
            }
        },
        onPause = {
            isPlayingState.value = player.isPlaying
            player.pause()
        }
    )
    // The key is the remembered player, so setup runs once for that player and cleanup runs when
    // the screen leaves composition.
    DisposableEffect(player) {
        player.addListener(
            VideoPlayerListener(
                player = player,
                onIsPlayingChanged = onIsPlayingChanged,
                isLoadingState = isLoadingState,
                positionState = positionState
            )
        )
        player.setMediaItem(MediaItem.fromUri(videoUri))
        // Plays at once when asked (the third parameter, as VideoPlayerDisposableEffect ORs it in),
        // else as the saved playing flag says.
        player.playWhenReady = enableCache || isPlayingState.value
        // Example: with enableCache false and no saved playing flag, the player prepares but stays
        // paused; after recreation with the flag saved as true, it plays once ready.
        player.prepare()
        // The returned cleanup saves the position that VideoPlayerListener later seeks back to on
        // READY.
        VideoPlayerDisposable(player, positionState)
    }
    Box(modifier = modifier) {
        VideoPlayer(Modifier.matchParentSize(), player)
        // The spinner is centered over the player and fades as the loading flag changes.
        AnimatedVisibility(
            visible = isLoadingState.value,
            modifier = Modifier.align(Alignment.Center),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            CircularProgressIndicator()
        }
    }
}

/**
 * ライフサイクルのON_RESUME/ON_PAUSEを検知して処理を実行する
 */
@Composable
fun LifecycleEffect(
    onResume: () -> Unit,
    onPause: () -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // The observer is removed when the effect leaves composition or the lifecycle owner changes;
    // it is then re-added for the new owner.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> onResume()
                Lifecycle.Event.ON_PAUSE -> onPause()
                else -> {}
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}


// Java callers (the lambdas in app/video/compose) read and write the remembered states by these names.
@JvmName("_access\$VideoPlayerScreen\$lambda\$3")
fun accessVideoPlayerScreenIsPlaying(state: MutableState<Boolean>): Boolean = state.value

/**
 * Writes the given value straight into the state, which triggers recomposition of its readers.
 */
@JvmName("_access\$VideoPlayerScreen\$lambda\$4")
fun accessVideoPlayerScreenSetIsPlaying(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Returns the state's current value without changing it.
 */
@JvmName("_access\$VideoPlayer\$lambda\$10")
fun accessVideoPlayerIsPaused(state: MutableState<Boolean>): Boolean = state.value

/**
 * Sets the paused flag held by the given state.
 */
@JvmName("_access\$VideoPlayer\$lambda\$11")
fun accessVideoPlayerSetIsPaused(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
