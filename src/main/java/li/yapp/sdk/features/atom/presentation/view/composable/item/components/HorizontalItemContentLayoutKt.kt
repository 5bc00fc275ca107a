/*
 * Lays out a horizontal item as an image beside a text block, optionally wrapped by accessories
 * and followed by a disclosure indicator. The public composable measures its own row, stores a
 * fraction of that width as the image width in remembered state, and passes that width to the
 * private Contents helper. Contents places the image at the start or end and lets the text take
 * the rest. The width is only known after the first measurement, so the image is left out on the
 * first pass and appears on the recomposition that follows. The previews and sample composables
 * exercise the image and indicator positions.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import android.net.Uri
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalItemImagePosition
import li.yapp.sdk.features.atom.domain.entity.element.Accessory
import li.yapp.sdk.features.atom.presentation.view.composable.element.DisclosureIndicator

/**
 * The image width is not passed in. It is contentGap times the measured pixel width of the whole
 * row, converted to dp, so the row's full width, including any disclosure indicator, sets the
 * image size. An empty contentsAccessories list skips the outer wrapper entirely.
 */
@Composable
fun HorizontalItemContentLayout(
    modifier: Modifier,
    contentGap: Float,
    imagePosition: HorizontalItemImagePosition,
    disclosureIndicatorAppearance: DisclosureIndicatorAppearance,
    imageContent: @Composable () -> Unit,
    textContent: @Composable () -> Unit,
    contentsAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    imageAccessories: List<Accessory<AccessoryAppearance.Position.Inner>>,
    textAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
) {
    // Density is read here so the pixel size reported by onSizeChanged can be converted to dp
    // inside the callback.
    val density = LocalDensity.current
    // Starts at 0.dp and is remembered across recompositions; Contents treats 0.dp as not yet
    // measured and omits the image until the first size callback writes a real value.
    val imageWidth: MutableState<Dp> = remember { mutableStateOf(0.dp) }
    // Image accessories use the inner container, so they are drawn within the image's bounds
    // rather than around it.
    val imageContentWithAccessories: @Composable () -> Unit = {
        InnerAccessoryContainer(
            modifier = Modifier,
            accessories = imageAccessories,
            content = imageContent,
        )
    }
    // Text accessories use the outer container, the same kind used below for the whole-contents
    // accessories.
    val textContentWithAccessories: @Composable () -> Unit = {
        OuterAccessoryContainer(
            modifier = Modifier,
            accessories = textAccessories,
            content = textContent,
        )
    }
    // Recomputes the image width whenever the row is resized.
    val onImageSizeChange: (IntSize) -> Unit =
        remember(density, contentGap) {
            { size -> imageWidth.value = with(density) { (size.width * contentGap).toDp() } }
        }
    // Example: a row measured at 1080 px with contentGap 0.4 gives 432 px, and at density 2.0 that
    // is 216 dp for the image. Writing imageWidth triggers recomposition of the branches below
    // that read it.
    Row(
        modifier = modifier.onSizeChanged(onImageSizeChange),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only a non-empty list adds the extra container; otherwise Contents is called directly in
        // this row's scope.
        if (contentsAccessories.isNotEmpty()) {
            // Weight 1f with fill true makes the wrapped contents take all width left after the
            // disclosure indicator, so the indicator keeps its own size at the end.
            OuterAccessoryContainer(
                modifier =
                    Modifier
                        .weight(1f, true)
                        .fillMaxWidth()
                        .fillMaxHeight(),
                accessories = contentsAccessories,
                content = {
                    Row {
                        // The nested Row supplies the RowScope that Contents needs for its weight
                        // modifier, since the container's content lambda is not itself in a row.
                        Contents(
                            imageWidth.value,
                            imagePosition,
                            imageContentWithAccessories,
                            textContentWithAccessories,
                        )
                    }
                },
            )
        } else {
            // Called in this row's scope, so the text box's weight shares the row only with the
            // image box and the disclosure indicator.
            Contents(
                imageWidth.value,
                imagePosition,
                imageContentWithAccessories,
                textContentWithAccessories,
            )
        }
        // The indicator is drawn only when its position is CONTENTS or TEXT_CONTENTS; NONE and any
        // other position leave the row without it.
        if (disclosureIndicatorAppearance.position != DisclosureIndicatorAppearance.Position.NONE &&
            (
                disclosureIndicatorAppearance.position ==
                    DisclosureIndicatorAppearance.Position.CONTENTS ||
                    disclosureIndicatorAppearance.position == DisclosureIndicatorAppearance.Position.TEXT_CONTENTS
            )
        ) {
            // Placed last in the row, so it sits at the end, after the image, whatever
            // imagePosition is.
            DisclosureIndicator(
                modifier = Modifier,
                appearance = disclosureIndicatorAppearance,
            )
        }
    }
}

/**
 * The image box gets a fixed width, and the text box, weighted 1f, takes whatever remains in the
 * surrounding row. Only START or END draws the image, and only once imageWidth is above zero.
 */
@Composable
private fun RowScope.Contents(
    imageWidth: Dp,
    imagePosition: HorizontalItemImagePosition,
    imageContent: @Composable () -> Unit,
    textContent: @Composable () -> Unit,
) {
    // Skipped while imageWidth is 0.dp, that is, before the parent row has reported its size.
    if (imagePosition == HorizontalItemImagePosition.START && imageWidth > 0.dp) {
        Box(
            modifier = Modifier.width(imageWidth),
            content = { imageContent() },
        )
    }
    // The text is always drawn; with the image skipped, it fills the available width alone.
    Box(
        modifier = Modifier.weight(1f),
        content = { textContent() },
    )
    // Mirror of the START branch, placing the image after the text.
    if (imagePosition == HorizontalItemImagePosition.END && imageWidth > 0.dp) {
        Box(
            modifier = Modifier.width(imageWidth),
            content = { imageContent() },
        )
    }
}

/**
 * The previews below all use contentGap 0.4 and empty accessory lists, varying only imagePosition
 * and the disclosure indicator position. This one puts the image at the end with a CONTENTS
 * indicator.
 */
@Preview
@Composable
private fun Preview_ImageEnd_DisclosureIndicatorContents() {
    // fillMaxWidth and fillMaxHeight give the row the preview's size, which the size callback then
    // turns into the image width.
    HorizontalItemContentLayout(
        modifier =
            Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
        contentGap = 0.4f,
        imagePosition = HorizontalItemImagePosition.END,
        disclosureIndicatorAppearance =
            DisclosureIndicatorAppearance(
                position = DisclosureIndicatorAppearance.Position.CONTENTS,
                iconImageUri = Uri.EMPTY,
                iconColor = DisclosureIndicatorAppearance.IconColor.Tint(android.graphics.Color.BLUE),
                iconSize = li.yapp.sdk.core.domain.util.Dp(30.0f),
                contentMargin = li.yapp.sdk.core.domain.util.Dp(10.0f),
            ),
        contentsAccessories = listOf(),
        imageAccessories = listOf(),
        textAccessories = listOf(),
        imageContent = { SampleImage() },
        textContent = { SampleText(0.dp, 0.dp) },
    )
}

/**
 * Same as the previous preview but with the image before the text.
 */
@Preview
@Composable
private fun Preview_ImageStart_DisclosureIndicatorContents() {
    HorizontalItemContentLayout(
        modifier =
            Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
        contentGap = 0.4f,
        imagePosition = HorizontalItemImagePosition.START,
        disclosureIndicatorAppearance =
            DisclosureIndicatorAppearance(
                position = DisclosureIndicatorAppearance.Position.CONTENTS,
                iconImageUri = Uri.EMPTY,
                iconColor = DisclosureIndicatorAppearance.IconColor.Tint(android.graphics.Color.BLUE),
                iconSize = li.yapp.sdk.core.domain.util.Dp(30.0f),
                contentMargin = li.yapp.sdk.core.domain.util.Dp(10.0f),
            ),
        contentsAccessories = listOf(),
        imageAccessories = listOf(),
        textAccessories = listOf(),
        imageContent = { SampleImage() },
        textContent = { SampleText(0.dp, 0.dp) },
    )
}

/**
 * Passes DisclosureIndicatorAppearance.NONE instead of building an appearance, with the image at
 * the end.
 */
@Preview
@Composable
private fun Preview_ImageEnd_DisclosureIndicatorNone() {
    HorizontalItemContentLayout(
        modifier =
            Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
        contentGap = 0.4f,
        imagePosition = HorizontalItemImagePosition.END,
        disclosureIndicatorAppearance = DisclosureIndicatorAppearance.NONE,
        contentsAccessories = listOf(),
        imageAccessories = listOf(),
        textAccessories = listOf(),
        imageContent = { SampleImage() },
        textContent = { SampleText(0.dp, 0.dp) },
    )
}

/**
 * Start-image counterpart of the preview above.
 */
@Preview
@Composable
private fun Preview_ImageStart_DisclosureIndicatorNone() {
    HorizontalItemContentLayout(
        modifier =
            Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
        contentGap = 0.4f,
        imagePosition = HorizontalItemImagePosition.START,
        disclosureIndicatorAppearance = DisclosureIndicatorAppearance.NONE,
        contentsAccessories = listOf(),
        imageAccessories = listOf(),
        textAccessories = listOf(),
        imageContent = { SampleImage() },
        textContent = { SampleText(0.dp, 0.dp) },
    )
}

/**
 * Uses the TEXT_CONTENTS position, which this layout also renders as a trailing indicator, with
 * the image at the end.
 */
@Preview
@Composable
private fun Preview_ImageEnd_DisclosureIndicatorTextContents() {
    HorizontalItemContentLayout(
        modifier =
            Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
        contentGap = 0.4f,
        imagePosition = HorizontalItemImagePosition.END,
        disclosureIndicatorAppearance =
            DisclosureIndicatorAppearance(
                position = DisclosureIndicatorAppearance.Position.TEXT_CONTENTS,
                iconImageUri = Uri.EMPTY,
                iconColor = DisclosureIndicatorAppearance.IconColor.Tint(android.graphics.Color.BLUE),
                iconSize = li.yapp.sdk.core.domain.util.Dp(30.0f),
                contentMargin = li.yapp.sdk.core.domain.util.Dp(10.0f),
            ),
        contentsAccessories = listOf(),
        imageAccessories = listOf(),
        textAccessories = listOf(),
        imageContent = { SampleImage() },
        textContent = { SampleText(0.dp, 0.dp) },
    )
}

/**
 * Start-image counterpart using TEXT_CONTENTS.
 */
@Preview
@Composable
private fun Preview_ImageStart_DisclosureIndicatorTextContents() {
    HorizontalItemContentLayout(
        modifier =
            Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
        contentGap = 0.4f,
        imagePosition = HorizontalItemImagePosition.START,
        disclosureIndicatorAppearance =
            DisclosureIndicatorAppearance(
                position = DisclosureIndicatorAppearance.Position.TEXT_CONTENTS,
                iconImageUri = Uri.EMPTY,
                iconColor = DisclosureIndicatorAppearance.IconColor.Tint(android.graphics.Color.BLUE),
                iconSize = li.yapp.sdk.core.domain.util.Dp(30.0f),
                contentMargin = li.yapp.sdk.core.domain.util.Dp(10.0f),
            ),
        contentsAccessories = listOf(),
        imageAccessories = listOf(),
        textAccessories = listOf(),
        imageContent = { SampleImage() },
        textContent = { SampleText(0.dp, 0.dp) },
    )
}

/**
 * Placeholder image sized by its parent's width rather than a fixed size.
 */
@Composable
private fun SampleImage() {
    // The 4:3 ratio derives the height from the width Contents gives, so a box 216 dp wide is 162
    // dp tall.
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .aspectRatio(4f / 3f)
                .background(Color.Cyan),
        contentAlignment = Alignment.Center,
    ) {
        Text(text = "画像", color = Color.Green)
    }
}

/**
 * Placeholder text block. The padding arguments add space above and below it, and every preview
 * passes 0.dp for both.
 */
@Composable
private fun SampleText(paddingTop: Dp, paddingBottom: Dp) {
    // Three stacked lines on a red background fill the width left to the text box, so the split
    // between image and text is visible.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(top = paddingTop, bottom = paddingBottom)
                .background(Color.Red),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = {
            Text("テキスト1")
            Text("テキスト2")
            Text("テキスト3")
        },
    )
}
