/*
 * Maps a CardItemBViewBlueprint onto the CardItemB composable. The builder holds no state, so each
 * composition repeats the same type check and delegation with whatever blueprint the caller
 * supplies.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.CardItemBViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.item.CardItemB
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomScreenState

class CardItemBComposeViewBuilder : ComposableBuilder {
    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface,
        atomScreenState: AtomScreenState
    ) {
        // A blueprint of any other ViewBlueprint type, such as a CardItemAViewBlueprint, fails the
        // safe cast and stops rendering with InvalidParameterException.
        val cardItemBBlueprint = blueprint as? CardItemBViewBlueprint
            ?: throw InvalidParameterException("CardItemBComposeViewBuilder only supports CardItemBViewBlueprint.")

        // The modifier and AtomInterface are handed on exactly as received.
        CardItemB(modifier, cardItemBBlueprint, atomInterface)
    }
}
