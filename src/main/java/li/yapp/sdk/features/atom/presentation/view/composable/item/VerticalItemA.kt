/*
 * Renders vertical item A. ItemContainer carries the item's box, action and tracking event.
 * VerticalItemContentLayout receives an image slot, a text slot, the image position, the
 * disclosure indicator appearance and three accessory lists (contents, image and text) to arrange.
 * Both slots are passed as lambdas, so the layout decides where each one is placed.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomImage
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.VerticalItemContentLayout
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Vertical item A: the image above (or below) up to three texts, with accessories and a
 * disclosure indicator, in the item's box. A tap follows the item's link.
 */
@Composable
fun VerticalItemA(
    modifier: Modifier,
    blueprint: VerticalItemAViewBlueprint,
    atomInterface: AtomInterface,
) {
    ItemContainer(modifier, blueprint.appearance, blueprint.action, blueprint.actionEventTracking, atomInterface) {
        // Named arguments are used here. VerticalItems.kt passes the same parameters positionally
        // in this order, so any change to the layout's parameter order must be matched there.
        VerticalItemContentLayout(
            modifier = Modifier.fillMaxWidth(),
            imagePosition = blueprint.imageViewPosition,
            disclosureIndicatorAppearance = blueprint.disclosureIndicator,
            imageContent = {
                AtomImage(Modifier.fillMaxWidth(), blueprint.imageUri, blueprint.imageAppearance, blueprint.imageViewMargin)
            },
            textContent = {
                Column(modifier = Modifier.fillMaxWidth()) {
                    // The three texts stack top to bottom in a fixed order inside one full-width
                    // Column. Each text uses its own appearance and margin.
                    ItemText(blueprint.text1, blueprint.text1Appearance, blueprint.textView1Margin)
                    ItemText(blueprint.text2, blueprint.text2Appearance, blueprint.textView2Margin)
                    ItemText(blueprint.text3, blueprint.text3Appearance, blueprint.textView3Margin)
                }
            },
            contentsAccessories = blueprint.contentsAccessories,
            imageAccessories = blueprint.imageAccessories,
            textAccessories = blueprint.textAccessories,
        )
    }
}
