/*
 * Renders the placeholder for an EmptyItemViewBlueprint. Only the blueprint's message text reaches
 * the EmptyItem composable, not the whole blueprint.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.EmptyItemViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.EmptyItem
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomScreenState

class EmptyItemViewBuilder : ComposableBuilder {
    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface,
        atomScreenState: AtomScreenState
    ) {
        // This is the same safe-cast guard the other item builders use: a blueprint of a different
        // type throws InvalidParameterException instead of rendering.
        val emptyItemViewBlueprint = blueprint as? EmptyItemViewBlueprint
            ?: throw InvalidParameterException("EmptyItemViewBuilder only supports EmptyItemViewBlueprint.")

        // Unlike the card builders, this one passes no AtomInterface to EmptyItem, so nothing
        // rendered here is wired to it.
        EmptyItem(modifier, emptyItemViewBlueprint.message)
    }
}
