package li.yapp.sdk.features.atom.presentation.view.builder.space

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import li.yapp.sdk.core.domain.util.Dp
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.space.MainSpaceViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpace
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomScreenState
import javax.inject.Provider

/**
 * Renders a MainSpaceViewBlueprint, with loading and error state taken from
 * atomScreenState.mainSpaceState.
 */
class MainSpaceViewBuilder(
    @JvmField val builders: Map<Class<out ViewBlueprint>, Provider<ComposableBuilder>>
) : ComposableBuilder {

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface,
        atomScreenState: AtomScreenState
    ) {
        // Any other blueprint type is a wiring error and fails fast.
        if (blueprint !is MainSpaceViewBlueprint) {
            throw InvalidParameterException("MainSpaceViewBuilder only supports MainSpaceViewBlueprint.")
        }
        // Block and item children both resolve through builders by exact runtime class, and a
        // child with no entry renders nothing. onRetry reloads this same blueprint, not the whole
        // screen.
        // MainSpace takes a factory each for groups, blocks and cells (with the slot's modifier)
        // and reports the measured height in pixels; it has no loading or retry of its own (the
        // page's progress and error builders show those).
        val density = LocalDensity.current
        MainSpace(
            modifier = modifier,
            state = atomScreenState.mainSpaceState,
            blueprint = blueprint,
            groupFactory = { child, childModifier ->
                builders[child::class.java]?.get()?.Content(child, childModifier, atomInterface, atomScreenState)
            },
            blockFactory = { child, childModifier ->
                builders[child::class.java]?.get()?.Content(child, childModifier, atomInterface, atomScreenState)
            },
            itemFactory = { child, childModifier ->
                builders[child::class.java]?.get()?.Content(child, childModifier, atomInterface, atomScreenState)
            },
            onContentsHeightMeasurementComplete = { height ->
                atomInterface.reportSpaceMeasurementResult(Dp(with(density) { height.toDp() }.value), blueprint.margin, blueprint.padding)
            }
        )
    }
}
