/*
 * Supplies Compose content for the VerticalItemE item. The caller passes a ViewBlueprint; Content
 * accepts only a VerticalItemEViewBlueprint and forwards it, along with the modifier and
 * atomInterface, to the VerticalItemE composable, which does the actual drawing; the builder has
 * no fields.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemEViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.item.VerticalItemE
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomScreenState
import java.security.InvalidParameterException

internal class VerticalItemEComposeViewBuilder: ComposableBuilder {
    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface,
        atomScreenState: AtomScreenState,
    ) {
        // Produces a nullable E-typed local that shadows the parameter; any other ViewBlueprint
        // subtype maps to null.
        val blueprint = if (blueprint is VerticalItemEViewBlueprint) blueprint else null
        // A null here throws during composition rather than rendering a wrong item, and the smart
        // cast hands VerticalItemE a non-null VerticalItemEViewBlueprint.
        if (blueprint == null) throw InvalidParameterException("VerticalItemEViewBuilder only supports VerticalItemEViewBlueprint.")

        VerticalItemE(
            modifier = modifier,
            blueprint = blueprint,
            atomInterface = atomInterface,
        )
    }
}
