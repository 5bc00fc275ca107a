/*
 * Turns the three card item blueprints into the same composable tree. Each public function unpacks
 * its blueprint with with(blueprint) and passes the fields to the private CardItem, along with a
 * lambda that emits the three texts in order. CardItem nests the layers: ItemContainer for the box
 * and the tap, InnerAccessoryContainer with the image accessories, then CardItemTextContainer with
 * the image, overlay colour, text position and outer accessories. A change to CardItem changes all
 * three card kinds at once.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.ContainerAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.Image
import li.yapp.sdk.features.atom.domain.entity.appearance.OverlayColor
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.element.Accessory
import li.yapp.sdk.features.atom.presentation.entity.item.CardItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.CardItemBViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.CardItemCViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.CardItemTextContainer
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.InnerAccessoryContainer
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Card item A: the image with up to three texts over it (CardItemTextContainer), the item's
 * accessories, in the item's box. A tap follows the item's link. B and C carry the same fields and
 * are drawn alike (no body in the tree tells them apart).
 */
@Composable
fun CardItemA(modifier: Modifier, blueprint: CardItemAViewBlueprint, atomInterface: AtomInterface) = with(blueprint) {
    CardItem(modifier, appearance, action, actionEventTracking, atomInterface, imageUri, imageAppearance, textPosition, overlayColor, imageAccessories, textAccessories, contentsAccessories) {
        // ItemText returns early on an empty string. A card with only text1 set therefore shows
        // one line, and the empty texts add no margin.
        ItemText(text1, text1Appearance, textView1Margin)
        ItemText(text2, text2Appearance, textView2Margin)
        ItemText(text3, text3Appearance, textView3Margin)
    }
}

/**
 * Same call as CardItemA apart from the blueprint type; an edit to one of the three bodies does
 * not carry over to the others.
 */
@Composable
fun CardItemB(modifier: Modifier, blueprint: CardItemBViewBlueprint, atomInterface: AtomInterface) = with(blueprint) {
    CardItem(modifier, appearance, action, actionEventTracking, atomInterface, imageUri, imageAppearance, textPosition, overlayColor, imageAccessories, textAccessories, contentsAccessories) {
        ItemText(text1, text1Appearance, textView1Margin)
        ItemText(text2, text2Appearance, textView2Margin)
        ItemText(text3, text3Appearance, textView3Margin)
    }
}

/**
 * Again the same body as A and B; keep the three in step when changing the text order or
 * arguments.
 */
@Composable
fun CardItemC(modifier: Modifier, blueprint: CardItemCViewBlueprint, atomInterface: AtomInterface) = with(blueprint) {
    CardItem(modifier, appearance, action, actionEventTracking, atomInterface, imageUri, imageAppearance, textPosition, overlayColor, imageAccessories, textAccessories, contentsAccessories) {
        ItemText(text1, text1Appearance, textView1Margin)
        ItemText(text2, text2Appearance, textView2Margin)
        ItemText(text3, text3Appearance, textView3Margin)
    }
}

/**
 * texts has a ColumnScope receiver, so its ItemText calls are placed as children of a column,
 * stacked top to bottom.
 */
@Composable
private fun CardItem(
    modifier: Modifier,
    appearance: ContainerAppearance,
    action: Action,
    actionEventTracking: EventAnalytics,
    atomInterface: AtomInterface,
    imageUri: Uri,
    imageAppearance: Image,
    textPosition: VerticalAlignment,
    overlayColor: OverlayColor,
    imageAccessories: List<Accessory<AccessoryAppearance.Position.Inner>>,
    textAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    contentsAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    texts: @Composable ColumnScope.() -> Unit,
) {
    // The tap handler sits on the outer container, so the card's link is bound to the whole card
    // rather than to the image or a text.
    ItemContainer(modifier, appearance, action, actionEventTracking, atomInterface) {
        // fillMaxWidth makes the image and text layer span the card's full content width.
        InnerAccessoryContainer(Modifier.fillMaxWidth(), imageAccessories) {
            Box {
                // The card passes RectDp.EMPTY here instead of a value from its blueprint; the
                // texts lambda is passed through unchanged.
                CardItemTextContainer(Modifier.fillMaxWidth(), imageUri, imageAppearance, textPosition, overlayColor, RectDp.EMPTY, textAccessories, contentsAccessories, texts)
            }
        }
    }
}
