/*
 * Draws the three horizontal item kinds, which differ only in how many texts they carry. Each
 * wraps its content in ItemContainer for the box and the tap. It then passes
 * HorizontalItemContentLayout the image width, image position, disclosure indicator, an image
 * slot, a text slot and the three accessory lists. The image slot is an AtomImage filling whatever
 * width the layout gives it; the text slot holds one, two or three ItemText calls.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemBViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemCViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomImage
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.HorizontalItemContentLayout
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/** Horizontal item A: the image beside one text, in the item's box; a tap follows its link. */
@Composable
fun HorizontalItemA(modifier: Modifier, blueprint: HorizontalItemAViewBlueprint, atomInterface: AtomInterface) = with(blueprint) {
    ItemContainer(modifier, appearance, action, actionEventTracking, atomInterface) {
        // Arguments are positional, so their order must follow the layout's parameter list; the
        // image width is taken from imageAppearance, not from the slot.
        HorizontalItemContentLayout(
            Modifier.fillMaxWidth().wrapContentHeight(), imageAppearance.width, imageViewPosition, disclosureIndicator,
            { AtomImage(Modifier.fillMaxWidth(), imageUri, imageAppearance, imageViewMargin) },
            { ItemText(text1, text1Appearance, textView1Margin) },
            contentsAccessories, imageAccessories, textAccessories,
        )
    }
}

/** Horizontal item B: as A, with two texts. */
@Composable
fun HorizontalItemB(modifier: Modifier, blueprint: HorizontalItemBViewBlueprint, atomInterface: AtomInterface) = with(blueprint) {
    // The same frame and image slot as A; only the text slot changes.
    ItemContainer(modifier, appearance, action, actionEventTracking, atomInterface) {
        HorizontalItemContentLayout(
            Modifier.fillMaxWidth().wrapContentHeight(), imageAppearance.width, imageViewPosition, disclosureIndicator,
            { AtomImage(Modifier.fillMaxWidth(), imageUri, imageAppearance, imageViewMargin) },
            {
                // The text slot is one composable, so a Column is needed to stack the texts inside
                // it.
                Column(Modifier.fillMaxWidth()) {
                    // An empty text1 is skipped by ItemText, so text2 moves up into its place with
                    // no gap.
                    ItemText(text1, text1Appearance, textView1Margin)
                    ItemText(text2, text2Appearance, textView2Margin)
                }
            },
            contentsAccessories, imageAccessories, textAccessories,
        )
    }
}

/** Horizontal item C: as A, with three texts. */
@Composable
fun HorizontalItemC(modifier: Modifier, blueprint: HorizontalItemCViewBlueprint, atomInterface: AtomInterface) = with(blueprint) {
    ItemContainer(modifier, appearance, action, actionEventTracking, atomInterface) {
        HorizontalItemContentLayout(
            Modifier.fillMaxWidth().wrapContentHeight(), imageAppearance.width, imageViewPosition, disclosureIndicator,
            { AtomImage(Modifier.fillMaxWidth(), imageUri, imageAppearance, imageViewMargin) },
            {
                // As in B, with a third line; any empty line is dropped and the lines below move
                // up.
                Column(Modifier.fillMaxWidth()) {
                    ItemText(text1, text1Appearance, textView1Margin)
                    ItemText(text2, text2Appearance, textView2Margin)
                    ItemText(text3, text3Appearance, textView3Margin)
                }
            },
            contentsAccessories, imageAccessories, textAccessories,
        )
    }
}
