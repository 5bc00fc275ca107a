package li.yapp.sdk.features.atom.domain.entity.appearance.item

import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.ContainerAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.Image
import li.yapp.sdk.features.atom.domain.entity.appearance.OverlayColor
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance

/**
 * An item's look: its box, its image and where the image sits (horizontal items use
 * horizontalImagePosition, vertical ones verticalImagePosition), its three texts and their
 * margins, its disclosure indicator, for card items where the texts lie over the image and the
 * gradient under them, and, for video items, how the block's videos play.
 */
data class ItemAppearance(
    val container: ContainerAppearance,
    val image: Image,
    val horizontalImagePosition: HorizontalItemImagePosition,
    val verticalImagePosition: VerticalItemImagePosition,
    val imageMargin: RectDp,
    val text1: Text,
    val text2: Text,
    val text3: Text,
    val text1Margin: RectDp,
    val text2Margin: RectDp,
    val text3Margin: RectDp,
    val disclosureIndicator: DisclosureIndicatorAppearance,
    val textPosition: VerticalAlignment,
    val overlayColor: OverlayColor,
    val videoPlayType: VideoAItemAppearance.VideoPlayType,
)
