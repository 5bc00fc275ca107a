/*
 * Plays a media3 Player's video inside Compose, with a placeholder image faded over it until the
 * first frame renders, a delayed spinner while loading, and a retry overlay on error. AtomVideo
 * registers a Player.Listener that writes three remembered flags and passes them to
 * AtomVideoContent, which stacks the player view, placeholder, spinner and error overlay in one
 * Box. The private PlayerView composable keeps one platform PlayerView, forwards resume and pause
 * to it, and detaches the player on dispose. The preview functions render AtomVideoContent with
 * fixed flag combinations.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.element

import android.net.Uri
import android.widget.FrameLayout
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.features.atom.domain.entity.appearance.Image
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment

/**
 * The caller owns the player and its media, and this composable never prepares it on first show.
 * The three flags start false and change only through the listener below, so until the player
 * reports events the placeholder is shown without spinner or error.
 */
@Composable
fun AtomVideo(
    modifier: Modifier,
    player: Player,
    placeHolderAppearance: Image,
    placeHolderUri: Uri,
) {
    var hasRenderedFrame by remember { mutableStateOf(false) }
    var isLoading by remember { mutableStateOf(false) }
    var hasError by remember { mutableStateOf(false) }
    // The player's own view goes in as errorContent and sits at the bottom of the stack. onRetry
    // only calls prepare() on the same player, which starts a new loading attempt that the
    // listener then reports.
    AtomVideoContent(
        modifier = modifier,
        image = placeHolderAppearance,
        uri = placeHolderUri,
        isPreview = hasRenderedFrame,
        isLoading = isLoading,
        isError = hasError,
        errorContent = { PlayerView(modifier = Modifier, player = player) },
        onRetry = { player.prepare() },
    )
    // Keyed on player, so passing a different Player instance removes the listener from the old
    // one and adds a fresh one to the new one.
    DisposableEffect(player) {
        val playerListener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                // Clearing the flag at STATE_ENDED fades the placeholder back in once playback
                // finishes. The next onRenderedFirstFrame hides it again.
                if (playbackState == Player.STATE_ENDED) {
                    hasRenderedFrame = false
                }
            }

            override fun onRenderedFirstFrame() {
                hasRenderedFrame = true
            }

            override fun onIsLoadingChanged(loading: Boolean) {
                isLoading = loading
            }

            // This is called with null when the player's error is cleared, so hasError follows the
            // current error rather than latching true.
            override fun onPlayerErrorChanged(error: PlaybackException?) {
                hasError = error != null
            }
        }
        player.addListener(playerListener)
        onDispose {
            player.removeListener(playerListener)
        }
    }
}

/**
 * Children of the outer Box draw in order, so each later layer covers the earlier ones. For
 * example, with isPreview=false, isLoading=true and isError=true, the placeholder shows in its
 * error state, the spinner appears after 500 ms, and the retry overlay stays hidden until loading
 * stops.
 */
@Composable
private fun AtomVideoContent(
    modifier: Modifier,
    image: Image,
    uri: Uri?,
    isPreview: Boolean,
    isLoading: Boolean,
    isError: Boolean,
    errorContent: @Composable BoxScope.() -> Unit,
    onRetry: () -> Unit,
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // The video stays composed but invisible until its first frame is rendered.
        Box(modifier = Modifier.matchParentSize().alpha(if (isPreview) 1.0f else 0.0f)) {
            errorContent()
        }
        // The placeholder covers the player until the first frame renders. It receives isError so
        // it can show its own error look beneath the retry overlay.
        AnimatedVisibility(
            visible = !isPreview,
            modifier = Modifier.matchParentSize(),
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            VideoPlaceholder(
                image = image,
                uri = uri,
                isError = isError,
            )
        }
        // The 500 ms delay on fade-in means a load that ends sooner never shows the spinner. This
        // layer has no matchParentSize, so it keeps its own size and the outer Box centers it.
        AnimatedVisibility(
            visible = isLoading,
            enter = fadeIn(animationSpec = tween(delayMillis = 500)),
            exit = fadeOut(),
        ) {
            CircularProgressIndicator()
        }
        // This layer is hidden while loading, so a retry that starts loading removes it at once.
        // It returns if the error is still set when loading ends.
        AnimatedVisibility(
            visible = isError && !isLoading,
            modifier = Modifier.matchParentSize(),
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            VideoLoadingErrorContent(
                onClick = onRetry,
            )
        }
    }
}

/**
 * Inside this function, the call at the start of the remember block resolves to media3's
 * PlayerView constructor and not to this composable, because the arguments (context, null) match
 * only the constructor.
 */
@Composable
private fun PlayerView(
    modifier: Modifier,
    player: Player,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Unkeyed remember keeps one view instance across recompositions. The player is assigned when
    // this view is created, and again by AndroidView's update when a new player comes.
    val playerView = remember {
        PlayerView(context, null).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
            )
            // No playback controls are shown, so the player can only be driven from code, for
            // example by onRetry.
            useController = false
            // FIT scales the video to fit inside the view while keeping its aspect ratio, which
            // can leave empty bands on two sides.
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            this.player = player
        }
    }
    // When this leaves composition, the view drops its player, so the player stops rendering into
    // a view that is no longer shown.
    DisposableEffect(key1 = playerView) {
        onDispose {
            playerView.player = null
        }
    }

    // Only ON_RESUME and ON_PAUSE of the host lifecycle are forwarded to the view. Keying on
    // lifecycleOwner moves the observer if the owner changes.
    DisposableEffect(lifecycleOwner) {
        val lifecycleObserver = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> playerView.onResume()
                Lifecycle.Event.ON_PAUSE -> playerView.onPause()
                else -> {}
            }
        }
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
        }
    }

    // The factory hands back the remembered instance rather than building a new one. update
    // reassigns the current player on each recomposition.
    AndroidView(
        factory = { playerView },
        modifier = modifier,
        update = { it.player = player },
    )
}

/**
 * Every preview uses a fixed 400 by 300 dp box, matching the image's 4:3 ratio. With
 * isPreview=true and no loading or error, only the video layer is visible.
 */
@Preview
@Composable
private fun PreviewAtomVideoLoaded() {
    val image = Image(opacity = 1.0f, aspectRatio = Ratio(4f, 3f), trimType = Image.TrimType.Circumscribed, cornerRadius = Dp(0f), imageAlignment = VerticalAlignment.Center, errorContent = Image.ErrorContent.NoImage, noImageBackgroundColor = -0x777778)
    val uri = Uri.parse("http://media.example/image.jpg")
    AtomVideoContent(
        modifier = Modifier.size(width = 400.dp, height = 300.dp),
        image = image,
        uri = uri,
        isPreview = true,
        isLoading = false,
        isError = false,
        errorContent = { VideoContentForPreview() },
        onRetry = {},
    )
}

/**
 * With opacity 0.3, the retry overlay appears over the video layer, since isError is true and
 * isLoading is false.
 */
@Preview
@Composable
private fun PreviewAtomVideoLoadedError() {
    val image = Image(opacity = 0.3f, aspectRatio = Ratio(4f, 3f), trimType = Image.TrimType.Circumscribed, cornerRadius = Dp(0f), imageAlignment = VerticalAlignment.Center, errorContent = Image.ErrorContent.NoImage, noImageBackgroundColor = -0x777778)
    val uri = Uri.parse("http://media.example/image.jpg")
    AtomVideoContent(
        modifier = Modifier.size(width = 400.dp, height = 300.dp),
        image = image,
        uri = uri,
        isPreview = true,
        isLoading = false,
        isError = true,
        errorContent = { VideoContentForPreview() },
        onRetry = {},
    )
}

/**
 * The spinner appears over the video layer. Its fade-in still waits 500 ms, as at runtime.
 */
@Preview
@Composable
private fun PreviewAtomVideoLoadedLoadingProgress() {
    val image = Image(opacity = 1.0f, aspectRatio = Ratio(4f, 3f), trimType = Image.TrimType.Circumscribed, cornerRadius = Dp(0f), imageAlignment = VerticalAlignment.Center, errorContent = Image.ErrorContent.NoImage, noImageBackgroundColor = -0x777778)
    val uri = Uri.parse("http://media.example/image.jpg")
    AtomVideoContent(
        modifier = Modifier.size(width = 400.dp, height = 300.dp),
        image = image,
        uri = uri,
        isPreview = true,
        isLoading = true,
        isError = false,
        errorContent = { VideoContentForPreview() },
        onRetry = {},
    )
}

/**
 * With isPreview=false, the placeholder hides the video layer, which stays composed at alpha 0.
 */
@Preview
@Composable
private fun PreviewAtomVideoUnloaded() {
    val image = Image(opacity = 1.0f, aspectRatio = Ratio(4f, 3f), trimType = Image.TrimType.Circumscribed, cornerRadius = Dp(0f), imageAlignment = VerticalAlignment.Center, errorContent = Image.ErrorContent.NoImage, noImageBackgroundColor = -0x777778)
    val uri = Uri.parse("http://media.example/image.jpg")
    AtomVideoContent(
        modifier = Modifier.size(width = 400.dp, height = 300.dp),
        image = image,
        uri = uri,
        isPreview = false,
        isLoading = false,
        isError = false,
        errorContent = { VideoContentForPreview() },
        onRetry = {},
    )
}

/**
 * Shows the placeholder in its error state with the retry overlay on top.
 */
@Preview
@Composable
private fun PreviewAtomVideoUnloadedError() {
    val image = Image(opacity = 1.0f, aspectRatio = Ratio(4f, 3f), trimType = Image.TrimType.Circumscribed, cornerRadius = Dp(0f), imageAlignment = VerticalAlignment.Center, errorContent = Image.ErrorContent.NoImage, noImageBackgroundColor = -0x777778)
    val uri = Uri.parse("http://media.example/image.jpg")
    AtomVideoContent(
        modifier = Modifier.size(width = 400.dp, height = 300.dp),
        image = image,
        uri = uri,
        isPreview = false,
        isLoading = false,
        isError = true,
        errorContent = { VideoContentForPreview() },
        onRetry = {},
    )
}

/**
 * Shows the placeholder with the spinner centered over it and no error overlay.
 */
@Preview
@Composable
private fun PreviewAtomVideoUnloadedLodingProgress() {
    val image = Image(opacity = 1.0f, aspectRatio = Ratio(4f, 3f), trimType = Image.TrimType.Circumscribed, cornerRadius = Dp(0f), imageAlignment = VerticalAlignment.Center, errorContent = Image.ErrorContent.NoImage, noImageBackgroundColor = -0x777778)
    val uri = Uri.parse("http://media.example/image.jpg")
    AtomVideoContent(
        modifier = Modifier.size(width = 400.dp, height = 300.dp),
        image = image,
        uri = uri,
        isPreview = false,
        isLoading = true,
        isError = false,
        errorContent = { VideoContentForPreview() },
        onRetry = {},
    )
}

/**
 * The BoxScope receiver is needed for matchParentSize, which makes the black box fill the parent
 * exactly where the player view would be.
 */
@Composable
private fun BoxScope.VideoContentForPreview() {
    Box(
        modifier = Modifier.matchParentSize().background(Color.Black),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = "動画",
            color = Color.White,
            fontSize = 30.sp,
            textAlign = TextAlign.Center,
        )
    }
}
