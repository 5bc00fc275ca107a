/*
 * Renders vertical items B to E and image item A. Each reads its blueprint's fields through
 * with(blueprint) and wraps its content in ItemContainer with the appearance, action, tracking
 * event and AtomInterface. For B to E, VerticalItemContentLayout is filled positionally. B and C
 * carry an image, while D and E pass an empty image slot and no image accessories. Image item A
 * skips that layout and lays its accessories over the image instead.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalItemImagePosition
import li.yapp.sdk.features.atom.presentation.entity.item.ImageItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemBViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemCViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemDViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemEViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomImage
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.InnerAccessoryContainer
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.VerticalItemContentLayout
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/** Vertical item B: the image above (or below) two texts, in the item's box; a tap follows its link. */
@Composable
fun VerticalItemB(modifier: Modifier, blueprint: VerticalItemBViewBlueprint, atomInterface: AtomInterface) = with(blueprint) {
    // Inside with(blueprint), bare names such as appearance, action and text1 resolve to blueprint
    // properties. A local variable with the same name would shadow them.
    ItemContainer(modifier, appearance, action, actionEventTracking, atomInterface) {
        // The arguments are positional, so their order must match the parameters VerticalItemA
        // names: modifier, imagePosition, disclosureIndicatorAppearance, imageContent,
        // textContent, contentsAccessories, imageAccessories, textAccessories.
        VerticalItemContentLayout(
            Modifier.fillMaxWidth().wrapContentHeight(), imageViewPosition, disclosureIndicator,
            { AtomImage(Modifier.fillMaxWidth(), imageUri, imageAppearance, imageViewMargin) },
            {
                Column(Modifier.fillMaxWidth()) {
                    ItemText(text1, text1Appearance, textView1Margin)
                    ItemText(text2, text2Appearance, textView2Margin)
                }
            },
            contentsAccessories, imageAccessories, textAccessories,
        )
    }
}

/** Vertical item C: as B, with three texts. */
@Composable
fun VerticalItemC(modifier: Modifier, blueprint: VerticalItemCViewBlueprint, atomInterface: AtomInterface) = with(blueprint) {
    // C is B's code with a third text added below the first two in the same Column.
    ItemContainer(modifier, appearance, action, actionEventTracking, atomInterface) {
        VerticalItemContentLayout(
            Modifier.fillMaxWidth().wrapContentHeight(), imageViewPosition, disclosureIndicator,
            { AtomImage(Modifier.fillMaxWidth(), imageUri, imageAppearance, imageViewMargin) },
            {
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

/** Vertical item D: two texts, no image. */
@Composable
fun VerticalItemD(modifier: Modifier, blueprint: VerticalItemDViewBlueprint, atomInterface: AtomInterface) = with(blueprint) {
    ItemContainer(modifier, appearance, action, actionEventTracking, atomInterface) {
        // This item has no image. The image slot is an empty lambda and the image accessory list
        // is empty. TOP only fills the position parameter, because there is no image to place.
        VerticalItemContentLayout(
            Modifier.fillMaxWidth().wrapContentHeight(), VerticalItemImagePosition.TOP, disclosureIndicator, {},
            {
                Column(Modifier.fillMaxWidth()) {
                    ItemText(text1, text1Appearance, textView1Margin)
                    ItemText(text2, text2Appearance, textView2Margin)
                }
            },
            contentsAccessories, emptyList(), textAccessories,
        )
    }
}

/** Vertical item E: three texts, no image. */
@Composable
fun VerticalItemE(modifier: Modifier, blueprint: VerticalItemEViewBlueprint, atomInterface: AtomInterface) = with(blueprint) {
    ItemContainer(modifier, appearance, action, actionEventTracking, atomInterface) {
        // Same empty image slot, empty image accessories and fixed TOP as D, with a third text.
        VerticalItemContentLayout(
            Modifier.fillMaxWidth().wrapContentHeight(), VerticalItemImagePosition.TOP, disclosureIndicator, {},
            {
                Column(Modifier.fillMaxWidth()) {
                    ItemText(text1, text1Appearance, textView1Margin)
                    ItemText(text2, text2Appearance, textView2Margin)
                    ItemText(text3, text3Appearance, textView3Margin)
                }
            },
            contentsAccessories, emptyList(), textAccessories,
        )
    }
}

/** Image item A: the image with its accessories over it, in the item's box; a tap follows its link. */
@Composable
fun ImageItemA(modifier: Modifier, blueprint: ImageItemAViewBlueprint, atomInterface: AtomInterface) = with(blueprint) {
    ItemContainer(modifier, appearance, action, actionEventTracking, atomInterface) {
        // InnerAccessoryContainer draws the image first and then each accessory, so the
        // accessories paint over the image.
        InnerAccessoryContainer(Modifier, imageAccessories) {
            // showPlaceholder = true is set only here among these items. The other AtomImage calls
            // pass a margin and leave the placeholder flag unset.
            AtomImage(Modifier.fillMaxWidth().wrapContentHeight(), imageUri, imageAppearance, showPlaceholder = true)
        }
    }
}
