/*
 * Renders a single-text item. The blueprint's text, wrapped with its outer accessories, goes
 * inside ItemContainer, which gets the item's appearance, action, tracking event and
 * AtomInterface. The disclosure indicator's position decides whether the text is drawn alone or
 * through ContentWithDisclosureIndicator.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance
import li.yapp.sdk.features.atom.presentation.entity.item.TextItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.ContentWithDisclosureIndicator
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.OuterAccessoryContainer
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Text item A: one text with its accessories and, when set, a disclosure indicator beside it, in
 * the item's box. A tap follows the item's link.
 */
@Composable
fun TextItemA(
    modifier: Modifier,
    blueprint: TextItemAViewBlueprint,
    atomInterface: AtomInterface,
) {
    ItemContainer(modifier, blueprint.appearance, blueprint.action, blueprint.actionEventTracking, atomInterface) {
        // The text is kept as a lambda, so the same content can be called directly or handed to
        // ContentWithDisclosureIndicator without being written twice.
        val text: @Composable () -> Unit = {
            OuterAccessoryContainer(Modifier, blueprint.contentsAccessories) {
                ItemText(blueprint.text, blueprint.textAppearance, blueprint.textViewMargin)
            }
        }
        // NONE means no indicator. Any other position passes the whole indicator appearance to
        // ContentWithDisclosureIndicator, along with the text.
        if (blueprint.disclosureIndicator.position == DisclosureIndicatorAppearance.Position.NONE) {
            text()
        } else {
            ContentWithDisclosureIndicator(text, blueprint.disclosureIndicator)
        }
    }
}
