/*
 * Renders one VerticalItemA element in Compose. Content takes a generic ViewBlueprint, narrows it
 * to VerticalItemAViewBlueprint, and forwards it with the caller's modifier and atomInterface to
 * the VerticalItemA composable; the builder holds no state.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.item.VerticalItemA
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomScreenState
import java.security.InvalidParameterException

internal class VerticalItemAComposeViewBuilder: ComposableBuilder {
    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface,
        atomScreenState: AtomScreenState,
    ) {
        // Casts to the A blueprint or yields null, shadowing the parameter, so any other subtype,
        // for example a VerticalItemBViewBlueprint, becomes null here.
        val blueprint = if (blueprint is VerticalItemAViewBlueprint) blueprint else null
        // Past this check the local is smart-cast to non-null; a mismatched blueprint aborts the
        // composition with this IllegalArgumentException subtype instead of drawing anything.
        if (blueprint == null) throw InvalidParameterException("VerticalItemAComposeViewBuilder only supports VerticalItemAViewBlueprint.")

        VerticalItemA(
            modifier = modifier,
            blueprint = blueprint,
            atomInterface = atomInterface,
        )
    }
}
