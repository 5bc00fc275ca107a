/*
 * Turns a HorizontalItemCViewBlueprint into the HorizontalItemC composable and rejects any other
 * blueprint type before anything is drawn.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemCViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.item.HorizontalItemC
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomScreenState

class HorizontalItemCComposeViewBuilder : ComposableBuilder {
    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface,
        atomScreenState: AtomScreenState
    ) {
        // The elvis operator runs its throw only when the safe cast produced null, so a matching
        // blueprint reaches the call below as a non-null HorizontalItemCViewBlueprint.
        val horizontalItemCBlueprint = blueprint as? HorizontalItemCViewBlueprint
            ?: throw InvalidParameterException("HorizontalItemCComposeViewBuilder only supports HorizontalItemCViewBlueprint.")

        // The caller's modifier and AtomInterface are handed on as received.
        HorizontalItemC(modifier, horizontalItemCBlueprint, atomInterface)
    }
}
