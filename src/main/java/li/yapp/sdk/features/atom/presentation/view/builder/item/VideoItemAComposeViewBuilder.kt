/*
 * Renders a VideoItemA element in Compose. The builder is constructed with an
 * ExoPlayerInstancePool and Content passes that same pool on every call, so all VideoItemA content
 * produced through one builder shares one pool. Content first narrows the generic ViewBlueprint to
 * VideoItemAViewBlueprint and throws for any other type.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VideoItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.item.VideoItemA
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomScreenState
import java.security.InvalidParameterException

/**
 * The pool is the builder's only state; it is fixed at construction and never replaced.
 */
internal class VideoItemAComposeViewBuilder(
    private val exoPlayerInstancePool: ExoPlayerInstancePool,
): ComposableBuilder {

    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface,
        atomScreenState: AtomScreenState,
    ) {
        // Shadows the parameter with a nullable VideoItemAViewBlueprint; a vertical-item
        // blueprint, for example, becomes null.
        val blueprint = if (blueprint is VideoItemAViewBlueprint) blueprint else null
        // Throws out of composition on a mismatch; otherwise smart-casts the local to non-null for
        // VideoItemA.
        if (blueprint == null) throw InvalidParameterException("VideoItemAComposeViewBuilder only supports VideoItemAViewBlueprint.")

        // Unlike the vertical item builders, this call also forwards the shared player pool
        // alongside the blueprint, modifier and atomInterface.
        VideoItemA(
            modifier = modifier,
            blueprint = blueprint,
            exoPlayerInstancePool = exoPlayerInstancePool,
            atomInterface = atomInterface,
        )
    }
}
