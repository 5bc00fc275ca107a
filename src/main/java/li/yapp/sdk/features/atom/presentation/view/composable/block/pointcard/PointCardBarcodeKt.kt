/*
 * Draws the barcode item of a point card block: one container with background, border, margin,
 * corner radius, elevation and an optional click action, holding a column in which a text area
 * sits beside a code area placed above or below it. PointCardBarcode picks the code position and
 * passes the block padding down instead of giving it to the container. TextArea lays out up to
 * five accessory texts and the point text in three rows, and draws the background image itself
 * when the code area must stay clear of it. BarcodeArea draws either a QR code or a linear
 * barcode. The two areas split the vertical padding so that block padding and code margin are
 * never both applied to one gap.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.core.net.toUri
import coil.compose.AsyncImage
import coil.request.ImageRequest
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.domain.util.sp
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.block.PointCardBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.PointCardItemAppearance
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.extension.composeAlignment
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.features.point2.domain.value.CodeType

/**
 * Wraps both areas in AtomContainer. A click handler is built only when blueprint.action differs
 * from Action.EMPTY; otherwise onClick is null. The handler sends a ClickAction event with the
 * action and analytics data through atomInterface. The container gets RectDp.EMPTY as padding, and
 * blueprint.padding is handed to the text and code areas instead, each of which applies only the
 * sides it touches.
 */
@Composable
internal fun PointCardBarcode(
    modifier: Modifier,
    blueprint: PointCardBlockViewBlueprint.Item.Barcode,
    atomInterface: AtomInterface,
) {
    AtomContainer(
        modifier = modifier,
        background = when (blueprint.backgroundImagePosition.excludeCodeArea) {
            // Copies the background with every field kept except imageUri, so the container still
            // paints the color but no image; TextArea then draws the same image over its own
            // bounds.
            true -> blueprint.background.copy(imageUri = Uri.EMPTY)
            false -> blueprint.background
        },
        backgroundImageAlignment = blueprint.backgroundImagePosition.alignment,
        border = blueprint.border,
        margin = blueprint.margin,
        padding = RectDp.EMPTY,
        cornerRadius = blueprint.cornerRadius,
        elevation = blueprint.elevation,
        onClick = blueprint.action.takeIf { it != Action.EMPTY }?.let { action ->
            { atomInterface.event(AtomInterface.Event.ClickAction(action, blueprint.analyticsData)) }
        },
    ) {
        // The code area comes before or after the text area, never both, because the two checks
        // test opposite values of one position.
        Column {
            // A hidden code is filtered inside BarcodeArea, so this call may emit nothing even
            // when the position is Top.
            if (blueprint.barcode.appearance.position == PointCardItemAppearance.BarcodeLayout.Barcode.Position.Top) {
                BarcodeArea(
                    padding = blueprint.padding,
                    barcode = blueprint.barcode,
                )
            }
            // The text area is always composed; its vertical padding changes with the code
            // position and with whether the code is hidden.
            TextArea(
                barcode = blueprint,
            )
            if (blueprint.barcode.appearance.position == PointCardItemAppearance.BarcodeLayout.Barcode.Position.Bottom) {
                // Mirrors the Top case so that, for Bottom, the code area follows the texts and
                // takes the block's bottom padding.
                BarcodeArea(
                    padding = blueprint.padding,
                    barcode = blueprint.barcode,
                )
            }
        }
    }
}

/**
 * Stacks an optional background image under a padded column of three rows of texts. Each text is
 * composed only when its appearance is not hidden. The first and last rows split their width
 * between two accessory texts, and the middle row pairs accessory text 3 with the point text.
 */
@Composable
private fun TextArea(
    barcode: PointCardBlockViewBlueprint.Item.Barcode,
) {
    // The image is the Box's first child, so it is drawn beneath the Column that follows it.
    Box(
        contentAlignment = Alignment.TopStart,
    ) {
        // The container drops its background image when the code area is excluded, so it is drawn behind the texts only
        if (barcode.background.imageUri != Uri.EMPTY && barcode.backgroundImagePosition.excludeCodeArea) {
            // matchParentSize sizes the image to the Box after the Column has set the Box's size,
            // so the image never makes the text area larger. contentDescription is null because
            // the image is only decoration.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(barcode.background.imageUri)
                    .crossfade(true)
                    .build(),
                modifier = Modifier.matchParentSize(),
                contentDescription = null,
                alignment = when (barcode.backgroundImagePosition.alignment) {
                    // Only the vertical placement comes from the blueprint; the image is always
                    // centered horizontally.
                    VerticalAlignment.Top -> Alignment.TopCenter
                    VerticalAlignment.Center -> Alignment.Center
                    VerticalAlignment.Bottom -> Alignment.BottomCenter
                },
            )
        }
        // Gives the pair (top, bottom) padding for the text column. The side next to the code uses
        // the code margin, and the outer side uses the block padding. Example: position Top, block
        // padding 10 on each side and code margin bottom 6 give top 6 and bottom 10, while
        // BarcodeArea has already applied 10 plus the code's top margin above the code.
        val (paddingTop, paddingBottom) = if (barcode.barcode.appearance.hidden.not()) {
            when (barcode.barcode.appearance.position) {
                PointCardItemAppearance.BarcodeLayout.Barcode.Position.Top -> {
                    // The code is above, so the gap between code and text is the code's bottom
                    // margin, and the text keeps the block's bottom padding.
                    barcode.barcode.appearance.margin.bottom to barcode.padding.bottom
                }
                PointCardItemAppearance.BarcodeLayout.Barcode.Position.Bottom -> {
                    // The code is below, so the text keeps the block's top padding, and the gap to
                    // the code is the code's top margin.
                    barcode.padding.top to barcode.barcode.appearance.margin.top
                }
            }
        } else {
            // With no code drawn, the text area owns the whole block padding on both ends.
            barcode.padding.top to barcode.padding.bottom
        }
        // The horizontal padding is always the block's left and right padding, whatever the code
        // position.
        Column(
            modifier = Modifier
                .padding(
                    start = barcode.padding.left.composeDp,
                    top = paddingTop.composeDp,
                    end = barcode.padding.right.composeDp,
                    bottom = paddingBottom.composeDp,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // First row, holding accessory texts 1 and 2.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                barcode.accessoryText1.let { text ->
                    if (text.appearance.hidden.not()) {
                        // A weight of 1 with fill true gives each visible text an equal share of
                        // the row's width. The text's alignment then places it within that share,
                        // so a left-aligned and a right-aligned text end up at opposite edges.
                        Box(
                            modifier = Modifier.weight(1f, true),
                            contentAlignment = text.appearance.alignment.composeAlignment,
                        ) {
                            AccessoryText(
                                item = text,
                            )
                        }
                    }
                }
                barcode.accessoryText2.let { text ->
                    if (text.appearance.hidden.not()) {
                        Box(
                            modifier = Modifier.weight(1f, true),
                            contentAlignment = text.appearance.alignment.composeAlignment,
                        ) {
                            AccessoryText(
                                item = text,
                            )
                        }
                    }
                }
            }
            // Middle row. Accessory text 3 sits before the point text.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                barcode.accessoryText3.let { text ->
                    if (text.appearance.hidden.not()) {
                        Box(
                            modifier = when {
                                // When the point text is hidden, text 3 takes the full row so its
                                // alignment can work across the width. Otherwise it takes only its
                                // own width and leaves the rest of the row to the point text.
                                barcode.pointText.appearance.hidden -> Modifier.fillMaxWidth()
                                else -> Modifier.wrapContentWidth()
                            },
                            contentAlignment = text.appearance.alignment.composeAlignment,
                        ) {
                            AccessoryText(
                                item = text,
                            )
                        }
                    }
                }
                barcode.pointText.let { text ->
                    if (text.appearance.hidden.not()) {
                        // Inside PointTextContent the layout direction is right-to-left, so its
                        // start edge is the right side and Row children are placed from the right.
                        CompositionLocalProvider(
                            LocalLayoutDirection provides LayoutDirection.Rtl,
                        ) {
                            PointTextContent(
                                barcode = barcode,
                                text = text,
                            )
                        }
                    }
                }
            }
            // Last row, holding accessory texts 4 and 5, with the same equal split as the first
            // row.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Same weighting as text 1: an equal share, with alignment applied within that
                // share.
                barcode.accessoryText4.let { text ->
                    if (text.appearance.hidden.not()) {
                        Box(
                            modifier = Modifier.weight(1f, true),
                            contentAlignment = text.appearance.alignment.composeAlignment,
                        ) {
                            AccessoryText(
                                item = text,
                            )
                        }
                    }
                }
                barcode.accessoryText5.let { text ->
                    if (text.appearance.hidden.not()) {
                        Box(
                            modifier = Modifier.weight(1f, true),
                            contentAlignment = text.appearance.alignment.composeAlignment,
                        ) {
                            AccessoryText(
                                item = text,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws the code inside a padded box, or emits nothing when the code is hidden. The horizontal
 * inset on each side is the block padding plus the code margin. Vertically, only the outer side
 * gets block padding plus margin; the inner side is 0 because TextArea already puts the code
 * margin on its own facing side. Example from the preview: position Bottom, padding 10 on each
 * side and code margin right 20 with the other sides 0. That gives start 10, end 30, top 0 and
 * bottom 10.
 */
@Composable
private fun BarcodeArea(
    padding: RectDp,
    barcode: PointCardBlockViewBlueprint.Item.Barcode.BarcodeItem,
) {
    if (barcode.appearance.hidden.not()) {
        val (paddingTop, paddingBottom) = when (barcode.appearance.position) {
            PointCardItemAppearance.BarcodeLayout.Barcode.Position.Top -> {
                // Position Top: the code starts at the block's top edge, so the block's top
                // padding and the code's top margin add up, and nothing is added below.
                padding.top + barcode.appearance.margin.top to 0.dp
            }
            PointCardItemAppearance.BarcodeLayout.Barcode.Position.Bottom -> {
                // Position Bottom: the mirror of the Top case, with the bottom inset set to the
                // code's bottom margin plus the block's bottom padding.
                0.dp to barcode.appearance.margin.bottom + padding.bottom
            }
        }
        Box(
            modifier = Modifier.padding(
                start = (padding.left + barcode.appearance.margin.left).composeDp,
                top = paddingTop.composeDp,
                end = (padding.right + barcode.appearance.margin.right).composeDp,
                bottom = paddingBottom.composeDp,
            ),
            contentAlignment = Alignment.TopStart,
        ) {
            // Only CodeType.QR goes to QRCode. Every other type goes to Barcode, which is
            // stretched to the full width and also receives the flag for hiding the human-readable
            // digits.
            when (barcode.type) {
                CodeType.QR -> {
                    QRCode(
                        text = barcode.code,
                        size = barcode.appearance.size,
                    )
                }
                else -> {
                    Barcode(
                        modifier = Modifier.fillMaxWidth(),
                        code = barcode.code,
                        codeType = barcode.type,
                        size = barcode.appearance.size,
                        isHriHidden = barcode.appearance.hriHidden,
                    )
                }
            }
        }
    }
}

/**
 * Builds a sample blueprint with excludeCodeArea true, the code at the bottom and an EAN13 value.
 * The container therefore shows only the blue color, the image is drawn behind the texts, and the
 * code sits below them with no image behind it. Every text is visible, so all three rows and the
 * point text appear.
 */
@Composable
@Preview
private fun Preview() {
    PointCardBarcode(
        modifier = Modifier,
        blueprint = PointCardBlockViewBlueprint.Item.Barcode(
            background = Background(
                color = Color.Blue.toArgb(),
                imageUri = "https://images.example/assets/img/sample.jpg".toUri(),
            ),
            backgroundImagePosition = PointCardBlockAppearance.Login.BackgroundImagePosition(
                excludeCodeArea = true,
                alignment = VerticalAlignment.Top,
            ),
            border = Border(
                color = Color.Red.toArgb(),
                width = RectDp(
                    top = 10.dp,
                    right = 10.dp,
                    bottom = 10.dp,
                    left = 10.dp,
                ),
            ),
            padding = RectDp(
                top = 10.dp,
                right = 10.dp,
                bottom = 10.dp,
                left = 10.dp,
            ),
            margin = RectDp(
                top = 10.dp,
                right = 40.dp,
                bottom = 10.dp,
                left = 40.dp,
            ),
            cornerRadius = 20.dp,
            elevation = 20.dp,
            pointText = PointCardBlockViewBlueprint.PointText(
                appearance = PointCardItemAppearance.PointText(
                    padding = RectDp(
                        top = 0.dp,
                        right = 0.dp,
                        bottom = 0.dp,
                        left = 0.dp,
                    ),
                    point = Text(
                        font = Font(
                            color = Color.Black.toArgb(),
                            size = 35.sp,
                        ),
                    ),
                    unit = Text(
                        font = Font(
                            color = Color.Black.toArgb(),
                            size = 20.sp,
                        ),
                    ),
                    alignment = HorizontalAlignment.Right,
                    hidden = false,
                ),
                point = "120,000",
                unit = "pt",
            ),
            barcode = PointCardBlockViewBlueprint.Item.Barcode.BarcodeItem(
                appearance = PointCardItemAppearance.BarcodeLayout.Barcode(
                    position = PointCardItemAppearance.BarcodeLayout.Barcode.Position.Bottom,
                    size = PointCardItemAppearance.Size.Medium,
                    margin = RectDp(
                        top = 0.dp,
                        right = 20.dp,
                        bottom = 0.dp,
                        left = 0.dp,
                    ),
                    hriHidden = false,
                    hidden = false,
                ),
                code = "0123456789012",
                type = CodeType.EAN13,
            ),
            accessoryText1 = PointCardBlockViewBlueprint.AccessoryText(
                appearance = PointCardItemAppearance.AccessoryText(
                    background = Background(
                        color = Color.Red.toArgb(),
                    ),
                    border = Border(
                        color = Color.Red.toArgb(),
                        width = RectDp(
                            top = 1.dp,
                            right = 1.dp,
                            bottom = 1.dp,
                            left = 1.dp,
                        ),
                    ),
                    padding = RectDp(
                        top = 0.dp,
                        right = 0.dp,
                        bottom = 0.dp,
                        left = 0.dp,
                    ),
                    margin = RectDp(
                        top = 0.dp,
                        right = 0.dp,
                        bottom = 0.dp,
                        left = 0.dp,
                    ),
                    cornerRadius = 4.dp,
                    elevation = 10.dp,
                    text = Text(
                        font = Font(
                            color = Color.White.toArgb(),
                            size = 14.sp,
                        ),
                    ),
                    alignment = HorizontalAlignment.Left,
                    hidden = false,
                ),
                text = "サンプル花子さん",
            ),
            accessoryText2 = PointCardBlockViewBlueprint.AccessoryText(
                appearance = PointCardItemAppearance.AccessoryText(
                    background = Background(
                        color = Color.Red.toArgb(),
                    ),
                    border = Border(
                        color = Color.Red.toArgb(),
                        width = RectDp(
                            top = 1.dp,
                            right = 1.dp,
                            bottom = 1.dp,
                            left = 1.dp,
                        ),
                    ),
                    padding = RectDp(
                        top = 0.dp,
                        right = 0.dp,
                        bottom = 0.dp,
                        left = 0.dp,
                    ),
                    margin = RectDp(
                        top = 0.dp,
                        right = 0.dp,
                        bottom = 0.dp,
                        left = 0.dp,
                    ),
                    cornerRadius = 4.dp,
                    elevation = 10.dp,
                    text = Text(
                        font = Font(
                            color = Color.White.toArgb(),
                            size = 11.sp,
                        ),
                    ),
                    alignment = HorizontalAlignment.Right,
                    hidden = false,
                ),
                text = "テキスト2",
            ),
            accessoryText3 = PointCardBlockViewBlueprint.AccessoryText(
                appearance = PointCardItemAppearance.AccessoryText(
                    background = Background(
                        color = Color.Red.toArgb(),
                    ),
                    border = Border(
                        color = Color.Red.toArgb(),
                        width = RectDp(
                            top = 1.dp,
                            right = 1.dp,
                            bottom = 1.dp,
                            left = 1.dp,
                        ),
                    ),
                    padding = RectDp(
                        top = 0.dp,
                        right = 0.dp,
                        bottom = 0.dp,
                        left = 0.dp,
                    ),
                    margin = RectDp(
                        top = 0.dp,
                        right = 0.dp,
                        bottom = 0.dp,
                        left = 0.dp,
                    ),
                    cornerRadius = 4.dp,
                    elevation = 10.dp,
                    text = Text(
                        font = Font(
                            color = Color.White.toArgb(),
                            size = 11.sp,
                        ),
                    ),
                    alignment = HorizontalAlignment.Left,
                    hidden = false,
                ),
                text = "現在のポイント",
            ),
            accessoryText4 = PointCardBlockViewBlueprint.AccessoryText(
                appearance = PointCardItemAppearance.AccessoryText(
                    background = Background(
                        color = Color.Red.toArgb(),
                    ),
                    border = Border(
                        color = Color.Red.toArgb(),
                        width = RectDp(
                            top = 1.dp,
                            right = 1.dp,
                            bottom = 1.dp,
                            left = 1.dp,
                        ),
                    ),
                    padding = RectDp(
                        top = 0.dp,
                        right = 0.dp,
                        bottom = 0.dp,
                        left = 0.dp,
                    ),
                    margin = RectDp(
                        top = 0.dp,
                        right = 0.dp,
                        bottom = 0.dp,
                        left = 0.dp,
                    ),
                    cornerRadius = 4.dp,
                    elevation = 10.dp,
                    text = Text(
                        font = Font(
                            color = Color.White.toArgb(),
                            size = 11.sp,
                        ),
                    ),
                    alignment = HorizontalAlignment.Right,
                    hidden = false,
                ),
                text = "テキスト4",
            ),
            accessoryText5 = PointCardBlockViewBlueprint.AccessoryText(
                appearance = PointCardItemAppearance.AccessoryText(
                    background = Background(
                        color = Color.Red.toArgb(),
                    ),
                    border = Border(
                        color = Color.Red.toArgb(),
                        width = RectDp(
                            top = 1.dp,
                            right = 1.dp,
                            bottom = 1.dp,
                            left = 1.dp,
                        ),
                    ),
                    padding = RectDp(
                        top = 0.dp,
                        right = 0.dp,
                        bottom = 0.dp,
                        left = 0.dp,
                    ),
                    margin = RectDp(
                        top = 0.dp,
                        right = 0.dp,
                        bottom = 0.dp,
                        left = 0.dp,
                    ),
                    cornerRadius = 4.dp,
                    elevation = 10.dp,
                    text = Text(
                        font = Font(
                            color = Color.White.toArgb(),
                            size = 11.sp,
                        ),
                    ),
                    alignment = HorizontalAlignment.Left,
                    hidden = false,
                ),
                text = "テキスト5",
            ),
            action = Action(
                url = "https://www.google.com".toUri(),
                type = "text/html",
                param = "alternate",
            ),
            analyticsData = EventAnalytics(
                category = "",
                label = "",
            ),
        ),
        atomInterface = object : AtomInterface {
            // Ignores every event, so taps in the preview have no effect.
            override fun event(event: AtomInterface.Event) {
            }

            // Drops the measurement report; nothing in the preview reads it.
            override fun reportSpaceMeasurementResult(contentsHeight: Dp, margin: RectDp, padding: RectDp) {
            }
        },
    )
}
