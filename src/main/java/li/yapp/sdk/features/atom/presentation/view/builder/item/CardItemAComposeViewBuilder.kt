/*
 * Renders a card-style item in Compose by narrowing the generic ViewBlueprint from the
 * ComposableBuilder entry point to CardItemAViewBlueprint. It then passes that blueprint, with the
 * caller's modifier and AtomInterface, to the CardItemA composable.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.CardItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.item.CardItemA
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomScreenState

class CardItemAComposeViewBuilder : ComposableBuilder {
    @Composable
    @SuppressLint("ComposableNaming")
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface,
        atomScreenState: AtomScreenState
    ) {
        // as? yields null instead of throwing ClassCastException when the blueprint is some other
        // subtype, so the elvis branch turns any mismatch into an InvalidParameterException raised
        // during composition.
        val cardItemABlueprint = blueprint as? CardItemAViewBlueprint
            ?: throw InvalidParameterException("CardItemAComposeViewBuilder only supports CardItemAViewBlueprint.")

        CardItemA(modifier, cardItemABlueprint, atomInterface)
    }
}
