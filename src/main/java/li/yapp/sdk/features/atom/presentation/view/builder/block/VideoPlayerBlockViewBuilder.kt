/*
 * Renders a video player block by checking the blueprint type and passing it to VideoPlayer.
 * VideoPlayer also receives an ExoPlayer instance pool injected through the constructor.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.block

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.VideoPlayerBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.block.VideoPlayer
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomScreenState

/**
 * The pool is held for the builder's lifetime, so every VideoPlayer composed by this instance
 * receives the same pool object.
 */
internal class VideoPlayerBlockViewBuilder(val exoPlayerInstancePool: ExoPlayerInstancePool,): ComposableBuilder {

    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface, atomScreenState: AtomScreenState) {
        // Throws InvalidParameterException for any blueprint other than
        // VideoPlayerBlockViewBlueprint, before the pool is passed anywhere.
        val videoPlayerBlockViewBlueprint = blueprint as? VideoPlayerBlockViewBlueprint ?: throw InvalidParameterException("VideoPlayerBlockViewBuilder only supports VideoPlayerBlockViewBlueprint.")
        VideoPlayer(
            modifier                     = modifier,
            blueprint                    = videoPlayerBlockViewBlueprint,
            exoPlayerInstancePool        = exoPlayerInstancePool,
            atomInterface                = atomInterface,
        )
    }
}
