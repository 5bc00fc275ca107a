/*
 * Connects HorizontalItemBViewBlueprint to the HorizontalItemB composable through the shared
 * ComposableBuilder interface. Each composition runs one type check and one delegating call.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemBViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.item.HorizontalItemB
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomScreenState

class HorizontalItemBComposeViewBuilder : ComposableBuilder {
    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface,
        atomScreenState: AtomScreenState
    ) {
        // For example, passing a HorizontalItemAViewBlueprint here throws with a message that
        // names this builder, which shows which builder received the wrong blueprint.
        val horizontalItemBBlueprint = blueprint as? HorizontalItemBViewBlueprint
            ?: throw InvalidParameterException("HorizontalItemBComposeViewBuilder only supports HorizontalItemBViewBlueprint.")

        // The modifier and AtomInterface pass through unchanged.
        HorizontalItemB(modifier, horizontalItemBBlueprint, atomInterface)
    }
}
