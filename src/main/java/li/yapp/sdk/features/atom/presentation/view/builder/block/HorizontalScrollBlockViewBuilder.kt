/*
 * Renders a horizontal scroll block whose items are drawn by builders looked up by each item
 * blueprint's class. The block's measured height is written to the screen state under the
 * blueprint id. That value is read back on later compositions, so HorizontalScroll receives the
 * height from an earlier pass, not the current one.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.block

import Q0.c0_2
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import javax.inject.Provider
import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.block.HorizontalScroll
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomScreenState

/**
 * An item whose blueprint class has no entry here is skipped by the safe calls instead of
 * throwing.
 */
internal class HorizontalScrollBlockViewBuilder(
    val builders: Map<Class<out ViewBlueprint>, @JvmSuppressWildcards Provider<ComposableBuilder>>,
): ComposableBuilder {

    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface, atomScreenState: AtomScreenState) {
        // Any blueprint that is not a HorizontalScrollBlockViewBlueprint ends composition with an
        // InvalidParameterException.
        val horizontalScrollViewBlueprint = blueprint as? HorizontalScrollBlockViewBlueprint ?: throw InvalidParameterException("HorizontalScrollViewBuilder only supports HorizontalScrollViewBlueprint.")
        val density = LocalDensity.current
        // On the first composition of an id no hint exists yet, so 0.dp is passed. Once a height
        // such as 150 dp has been stored, later compositions pass that value. Each item gets its
        // minimum intrinsic width.
        HorizontalScroll(
            // Keeps the measured height of the block as a hint for later compositions.
            modifier                        = c0_2.k(modifier) { size ->
                with(density) {
                    // Pixels become dp through the captured density, and writing here changes the
                    // value read for fraction on the next pass.
                    atomScreenState.horizontalScrollBlockHeightHints[blueprint.id] = size.height.toDp()
                }
            },
            blueprint                      = horizontalScrollViewBlueprint,
            fraction                       = atomScreenState.horizontalScrollBlockHeightHints[blueprint.id] ?: 0.dp,
            createItem                     = { itemBlueprint, itemModifier ->
                builders[itemBlueprint::class.java]
                    ?.get()
                    ?.Content(
                        blueprint       = itemBlueprint,
                        atomInterface   = atomInterface,
                        atomScreenState = atomScreenState,
                        modifier        = itemModifier.width(IntrinsicSize.Min),
                    )
            },
        )
    }
}
