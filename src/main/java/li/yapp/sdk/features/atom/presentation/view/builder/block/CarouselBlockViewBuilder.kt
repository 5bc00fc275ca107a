/*
 * Renders a carousel block whose items are blueprints drawn by other builders. The block's
 * measured height is stored in the shared screen state under the blueprint id. Carousel gets a
 * createItem callback that, for each position, picks the item's blueprint for the screen's
 * reference date-time. The callback then composes that blueprint with the builder registered for
 * its class.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.block

import Q0.c0_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import javax.inject.Provider
import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.block.Carousel
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomScreenState

/**
 * Keys are exact runtime classes, so a subclass of a registered blueprint finds no builder. A
 * missing entry draws nothing for that item instead of failing.
 */
internal class CarouselBlockViewBuilder(
    val builders: Map<Class<out ViewBlueprint>, @JvmSuppressWildcards Provider<ComposableBuilder>>,
): ComposableBuilder {

    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface, atomScreenState: AtomScreenState) {
        val carouselBlockViewBlueprint = blueprint as? CarouselBlockViewBlueprint ?: throw InvalidParameterException("CarouselBlockViewBuilder only supports CarouselBlockViewBlueprint.")
        val density = LocalDensity.current
        // Items sit with no gap and each is stretched to the full width it is given. createItem
        // indexes items by position, so a position outside the list would throw.
        Carousel(
            // Keeps the measured height of the block as a hint for later compositions.
            modifier = c0_2.k(modifier) { size ->
                with(density) {
                    // toDp divides pixels by the current density, so 300 px at density 2.0 is
                    // stored as 150 dp. A later measurement of the same id overwrites the earlier
                    // one.
                    atomScreenState.carouselBlockHeightHints[blueprint.id] = size.height.toDp()
                }
            },
            blueprint                  = carouselBlockViewBlueprint,
            spacing                    = 0.dp,
            createItem                 = { position, itemModifier ->
                val item = carouselBlockViewBlueprint.content.value.items[position]
                val itemBlueprint = item.providers[atomScreenState.referenceDateTime].value
                builders[itemBlueprint::class.java]
                    ?.get()
                    ?.Content(
                        blueprint       = itemBlueprint,
                        atomInterface   = atomInterface,
                        atomScreenState = atomScreenState,
                        modifier        = itemModifier.fillMaxWidth(),
                    )
            },
        )
    }
}
