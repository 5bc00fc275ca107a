/*
 * Draws a card whose image sets the height, with a gradient overlay and text elements stacked
 * above it inside nested accessory containers. Heights measured through onSizeChanged (image,
 * overlay box, text body) are written into remembered state, and the derived values (accessory
 * heights, overlay paddings, text max height) are recomputed from them on the next composition.
 * Until the image has been measured, imageHeight is 0dp, so textMaxHeight is also 0dp for that
 * frame. The overlay is trimmed so the gradient covers only the text side of the card.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item.components

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Image
import li.yapp.sdk.features.atom.domain.entity.appearance.OverlayColor
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.element.Accessory
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomImage
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding

@Composable
fun BoxScope.CardItemTextContainer(
    modifier: Modifier,
    imageUri: Uri,
    imageAppearance: Image,
    textPosition: VerticalAlignment,
    overlayColor: OverlayColor,
    padding: RectDp,
    textAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    contentsAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    textElements: @Composable ColumnScope.() -> Unit
) {
    val density = LocalDensity.current
    // These three heights start at 0dp and are only set by the onSizeChanged callbacks below, so
    // every value derived from them trails layout by one pass.
    var imageHeight by remember { mutableStateOf(0.dp) }
    var containerHeight by remember { mutableStateOf(0.dp) }
    var textBodyHeight by remember { mutableStateOf(0.dp) }

    // Tallest top accessory including its margins, plus the top padding
    val topAccessoryHeightCalc by remember(contentsAccessories, padding) {
        // This is recomputed when the accessories or the padding change. Example:
        // a top accessory 24dp tall with 4dp top and 4dp bottom margins, and padding.top 8, gives
        // 8 + 32 = 40dp. With no top accessories, only padding.top is used.
        val maxHeight = contentsAccessories
            .filter { accessory ->
                when (accessory.appearance.position) {
                    // Only the three top positions count here; side or bottom accessories do not
                    // push the text down.
                    AccessoryAppearance.Position.Outer.TopLeft,
                    AccessoryAppearance.Position.Outer.TopCenter,
                    AccessoryAppearance.Position.Outer.TopRight -> true
                    else -> false
                }
            }
            .maxOfOrNull { accessory ->
                (accessory.appearance.size.height + accessory.appearance.margin.top + accessory.appearance.margin.bottom).composeDp
            }
        mutableStateOf(padding.top.composeDp + (maxHeight ?: 0.dp))
    }

    // Tallest bottom accessory including its margins, plus the bottom padding
    val bottomAccessoryHeightCalc by remember(contentsAccessories, padding) {
        // Same calculation as above for the three bottom positions. With no bottom accessories,
        // only padding.bottom is used.
        val maxHeight = contentsAccessories
            .filter { accessory ->
                when (accessory.appearance.position) {
                    AccessoryAppearance.Position.Outer.BottomLeft,
                    AccessoryAppearance.Position.Outer.BottomCenter,
                    AccessoryAppearance.Position.Outer.BottomRight -> true
                    else -> false
                }
            }
            .maxOfOrNull { accessory ->
                (accessory.appearance.size.height + accessory.appearance.margin.top + accessory.appearance.margin.bottom).composeDp
            }
        mutableStateOf(padding.bottom.composeDp + (maxHeight ?: 0.dp))
    }

    // For bottom-aligned text, the overlay starts at the top of the text body. Example: container
    // 300dp, text body 80dp, bottom accessories 40dp gives 180dp of top padding, so the gradient
    // covers the lower 120dp. The value is clamped at 0dp when the text and accessories are taller
    // than the container.
    val overlayTopPadding by remember(containerHeight, bottomAccessoryHeightCalc, textBodyHeight) {
        mutableStateOf(
            when (textPosition) {
                VerticalAlignment.Top, VerticalAlignment.Center -> 0.dp
                VerticalAlignment.Bottom -> max(containerHeight - textBodyHeight - bottomAccessoryHeightCalc, 0.dp)
            }
        )
    }

    // Mirror of the top padding for top-aligned text. Example: container 300dp, text body 80dp,
    // top accessories 40dp gives 180dp of bottom padding, so the gradient covers the upper 120dp.
    // Centered text leaves both paddings at 0dp, so the gradient fills the whole card.
    val overlayBottomPadding by remember(containerHeight, topAccessoryHeightCalc, textBodyHeight) {
        mutableStateOf(
            when (textPosition) {
                VerticalAlignment.Top -> max(containerHeight - textBodyHeight - topAccessoryHeightCalc, 0.dp)
                VerticalAlignment.Center, VerticalAlignment.Bottom -> 0.dp
            }
        )
    }

    // Space left for the text between the top and bottom accessories
    val textMaxHeight by remember(imageHeight, topAccessoryHeightCalc, bottomAccessoryHeightCalc) {
        // Example: an image 300dp tall with 40dp above and 24dp below leaves 236dp for the text.
        // The value never goes below 0dp.
        mutableStateOf(max(imageHeight - topAccessoryHeightCalc - bottomAccessoryHeightCalc, 0.dp))
    }

    // Children are drawn in order: the image, then the overlay, then the accessories and text. The
    // image's measured height therefore bounds the text.
    Box(modifier = modifier) {
        AtomImage(
            c_2.q(c_2.c(Modifier, 1.0f))
                .onSizeChanged { size ->
                    imageHeight = with(density) { size.height.toDp() }
                },
            imageUri,
            imageAppearance,
            RectDp.EMPTY
        )
        // matchParentSize makes this box as large as the card, so containerHeight reflects the
        // card. The padding is applied after onSizeChanged, so the reported size is the full
        // height before padding. An endY of infinity stretches the gradient over whatever height
        // remains after padding.
        Box(
            modifier = Modifier
                .matchParentSize()
                .onSizeChanged { size ->
                    containerHeight = with(density) { size.height.toDp() }
                }
                .padding(top = overlayTopPadding, bottom = overlayBottomPadding)
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            Color(overlayColor.topColor),
                            Color(overlayColor.bottomColor)
                        ),
                        startY = 0.0f,
                        endY = Float.POSITIVE_INFINITY
                    )
                )
        )

        // The card's padding is applied around the content accessories, which matches the
        // padding.top and padding.bottom terms in the accessory height calculations.
        OuterAccessoryContainer(
            c_2.q(c_2.c(Modifier, 1.0f)).padding(padding),
            contentsAccessories
        ) {
            // Its measured height becomes textBodyHeight, which feeds both overlay paddings. The
            // heightIn limit keeps the text between the top and bottom accessories.
            OuterAccessoryContainer(
                Modifier
                    .heightIn(max = textMaxHeight)
                    .onSizeChanged { size ->
                        textBodyHeight = with(density) { size.height.toDp() }
                    },
                textAccessories
            ) {
                // The arrangement follows the same textPosition as the overlay paddings, so the
                // text sits on the side that the gradient covers.
                Column(
                    verticalArrangement = when (textPosition) {
                        VerticalAlignment.Top -> Arrangement.Top
                        VerticalAlignment.Center -> Arrangement.Center
                        VerticalAlignment.Bottom -> Arrangement.Bottom
                    }
                ) {
                    textElements()
                }
            }
        }
    }
}
