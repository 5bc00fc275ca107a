/*
 * Bridges the generic ComposableBuilder contract to the CardItemC composable. It accepts any
 * ViewBlueprint but renders only when that blueprint is a CardItemCViewBlueprint.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.CardItemCViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.item.CardItemC
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomScreenState

class CardItemCComposeViewBuilder : ComposableBuilder {
    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface,
        atomScreenState: AtomScreenState
    ) {
        // A failed check throws rather than falling back, so whatever selects this builder must
        // pair it with a CardItemCViewBlueprint.
        val cardItemCBlueprint = blueprint as? CardItemCViewBlueprint
            ?: throw InvalidParameterException("CardItemCComposeViewBuilder only supports CardItemCViewBlueprint.")

        // The caller's modifier goes first, untouched, followed by the narrowed blueprint and
        // AtomInterface.
        CardItemC(modifier, cardItemCBlueprint, atomInterface)
    }
}
