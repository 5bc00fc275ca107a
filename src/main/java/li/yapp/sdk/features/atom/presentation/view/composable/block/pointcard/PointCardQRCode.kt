/*
 * Renders one point-card item that pairs a scannable code with a column of texts inside an
 * AtomContainer. PointCardQRCode chooses the container background and click handler, then places
 * QrCodeArea and TextArea in a Row whose order follows the code's configured position. When the
 * background image is set to exclude the code area, the container gets the background with an
 * empty image URI and TextArea draws that image behind the texts only, so both functions rely on
 * the same flag. QrCodeArea draws a QR code for CodeType.QR and a barcode for any other type,
 * while TextArea stacks an accessory text, the point text and two more accessory texts, skipping
 * each one that is hidden.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard

import android.graphics.Color
import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
 * Sends ClickAction events with the blueprint's action and analytics through atomInterface. It is
 * the only function here that talks to it.
 */
@Composable
internal fun PointCardQRCode(
    modifier: Modifier,
    blueprint: PointCardBlockViewBlueprint.Item.QRCode,
    atomInterface: AtomInterface,
    ) {
    // Stripping the image here and drawing it in TextArea keeps it out from behind the code. For
    // example, with excludeCodeArea true and a blue background with an image, the container paints
    // only blue and the image appears over the text column alone. With the flag false, the
    // container draws the image across the whole block.
    AtomContainer(
        modifier = modifier,
        background = if (blueprint.backgroundImagePosition.excludeCodeArea) blueprint.background.copy(imageUri = Uri.EMPTY) else blueprint.background,
        backgroundImageAlignment = blueprint.backgroundImagePosition.alignment,
        border = blueprint.border,
        margin = blueprint.margin,
        padding =blueprint.padding,
        cornerRadius = blueprint.cornerRadius,
        elevation = blueprint.elevation,
        // An empty action leaves the block without a click handler
        onClick = blueprint.action.takeIf { it != Action.EMPTY }
            ?.let { action -> { atomInterface.event(AtomInterface.Event.ClickAction(action, blueprint.analytics)) } },
        content = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Only Position.Right puts the texts first and the code on the right. Every other
                // position value falls to the else branch and puts the code on the left.
                if (blueprint.qrCode.appearance.position == PointCardItemAppearance.QRCodeLayout.QRCode.Position.Right) {
                    // The weight lets the code area measure at its own size first, and the text
                    // area takes all remaining row width.
                    TextArea(Modifier.weight(1f), blueprint)
                    QrCodeArea(blueprint.qrCode)
                } else {
                    QrCodeArea(blueprint.qrCode)
                    TextArea(Modifier.weight(1f), blueprint)
                }
            }
        }
    )
}

/**
 * When hidden, this emits nothing at all, so the weighted TextArea spreads over the full row.
 */
@Composable
private fun QrCodeArea(
    qrCode: PointCardBlockViewBlueprint.Item.QRCode.QRCode,
) {
    if (!qrCode.appearance.hidden) {
        // The appearance margin becomes inner padding of this Box. Each side is converted from the
        // domain Dp through composeDp, so the gap around the code counts toward this area's size
        // in the Row.
        Box(modifier = Modifier.padding(qrCode.appearance.margin.left.composeDp,
            qrCode.appearance.margin.top.composeDp,
            qrCode.appearance.margin.right.composeDp,
            qrCode.appearance.margin.bottom.composeDp,
        )) {
            // The code's size comes from the same appearance size setting for both branches. Only
            // the drawing routine differs by type.
            when (qrCode.type) {
                CodeType.QR -> QRCode(
                    text = qrCode.code, size = qrCode.appearance.size
                )
                else -> {
                    // Every non-QR CodeType reaches Barcode with its type passed through, and
                    // isHriHidden is always false here.
                    Barcode(modifier = Modifier, code = qrCode.code, codeType = qrCode.type, size = qrCode.appearance.size, isHriHidden = false)
                }
            }
        }
    }
}

/**
 * Draws the text side of the item, and also the background image when the container has been told
 * to leave it out.
 */
@Composable
private fun TextArea(
    modifier: Modifier,
    code: PointCardBlockViewBlueprint.Item.QRCode,
) {
    Box(modifier = modifier) {
        // Both checks are needed. An empty URI means there is nothing to load. With
        // excludeCodeArea false, the container already drew the image, so drawing it again here
        // would show it twice.
        if (code.background.imageUri != Uri.EMPTY && code.backgroundImagePosition.excludeCodeArea) {
            // matchParentSize sizes the image to the Box without taking part in measuring it, so
            // the Column of texts alone decides the area's height and the image is cropped or
            // placed to fit.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(code.background.imageUri)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .matchParentSize(),
                alignment = when (code.backgroundImagePosition.alignment) {
                    VerticalAlignment.Top -> Alignment.TopCenter
                    VerticalAlignment.Center -> Alignment.Center
                    VerticalAlignment.Bottom -> Alignment.BottomCenter
                }
            )
        }

        // Children appear top to bottom in a fixed order: accessoryText1, then the point text,
        // then accessoryText2 and accessoryText3. A hidden entry leaves no gap beyond its absence.
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // let only scopes the item under a shorter name. The hidden check below decides
            // whether anything is composed.
            code.accessoryText1.let { accessoryText ->
                if (!accessoryText.appearance.hidden) {
                    // The full-width Box is what lets the per-text alignment work. Without it, the
                    // Column's CenterHorizontally would centre every accessory text regardless of
                    // its Left or Right setting.
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = accessoryText.appearance.alignment.composeAlignment
                    ) {
                        AccessoryText(accessoryText)
                    }
                }
            }
            code.pointText.let { pointText ->
                if (!pointText.appearance.hidden) {
                    // The point value and its unit are laid out right to left
                    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                        // PointText receives the whole item blueprint together with the point text
                        // entry, inside the right-to-left layout scope set just above.
                        PointText(code, pointText)
                    }
                }
            }
            // Same pattern as accessoryText1: skipped when hidden, otherwise aligned within a
            // full-width Box by its own alignment.
            code.accessoryText2.let { accessoryText ->
                if (!accessoryText.appearance.hidden) {
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = accessoryText.appearance.alignment.composeAlignment
                    ) {
                        AccessoryText(accessoryText)
                    }
                }
            }
            // Last row of the column, handled the same way as the other accessory texts.
            code.accessoryText3.let { accessoryText ->
                if (!accessoryText.appearance.hidden) {
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = accessoryText.appearance.alignment.composeAlignment
                    ) {
                        AccessoryText(accessoryText)
                    }
                }
            }
        }
    }
}

/**
 * Design-time preview only. It renders one sample blueprint with a placeholder AtomInterface.
 */
@Composable
@Preview
private fun Preview() {
    // The sample sets excludeCodeArea true with Top alignment, Position.Right, Size.Small and
    // CodeType.QR. It therefore shows the code on the right with the background image drawn only
    // behind the text column, anchored at its top. All four texts are visible, since every hidden
    // flag is false.
    PointCardQRCode(
        modifier = Modifier,
        blueprint = PointCardBlockViewBlueprint.Item.QRCode(
            Background(
                Color.BLUE,
                "https://company.example/assets/img/company/img-about.jpg".toUri()
            ),
            PointCardBlockAppearance.Login.BackgroundImagePosition(
                true,
                VerticalAlignment.Top
            ),
            Border(
                Color.RED,
                RectDp(left = 10.dp, top = 10.dp, right = 10.dp, bottom = 10.dp)
            ),
            RectDp(left = 10.dp, top = 10.dp, right = 10.dp, bottom = 10.dp),
            RectDp(left = 10.dp, top = 40.dp, right = 10.dp, bottom = 40.dp),
            20.dp,
            20.dp,
            PointCardBlockViewBlueprint.PointText(
                PointCardItemAppearance.PointText(
                    RectDp(left = 0.dp, top = 0.dp, right = 0.dp, bottom = 6.dp),
                    Text(
                        Font(Color.BLACK, 35.sp, 0),
                        0,
                        Text.Align.START,
                    ),
                    Text(
                        Font(Color.BLACK, 20.sp, 0),
                        0,
                        Text.Align.START,
                    ),
                    HorizontalAlignment.Center,
                    false,
                ),
                "120,000",
                "pt"
            ),
            PointCardBlockViewBlueprint.Item.QRCode.QRCode(
                PointCardItemAppearance.QRCodeLayout.QRCode(
                    PointCardItemAppearance.QRCodeLayout.QRCode.Position.Right,
                    PointCardItemAppearance.Size.Small,
                    RectDp(left = 0.dp, top = 0.dp, right = 0.dp, bottom = 0.dp),
                    false
                ),
                "https://company.example",
                CodeType.QR
            ),
            PointCardBlockViewBlueprint.AccessoryText(
                PointCardItemAppearance.AccessoryText(
                    Background(Color.RED, Uri.EMPTY),
                    Border(Color.RED,
                        RectDp(left = 1.dp, top = 1.dp, right = 1.dp, bottom = 1.dp)),
                    RectDp(left = 0.dp, top = 0.dp, right = 0.dp, bottom = 6.dp),
                    RectDp(left = 0.dp, top = 0.dp, right = 0.dp, bottom = 0.dp),
                    4.dp,
                    10.dp,
                    Text(
                        Font(Color.WHITE, 14.sp, 0),
                        0,
                        Text.Align.START,
                    ),
                    HorizontalAlignment.Left,
                    false,
                ),
                "山田花子さん"
            ),
            PointCardBlockViewBlueprint.AccessoryText(
                PointCardItemAppearance.AccessoryText(
                    Background(Color.RED, Uri.EMPTY),
                    Border(Color.RED,
                        RectDp(left = 1.dp, top = 1.dp, right = 1.dp, bottom = 1.dp)),
                    RectDp(left = 0.dp, top = 0.dp, right = 0.dp, bottom = 6.dp),
                    RectDp(left = 0.dp, top = 0.dp, right = 0.dp, bottom = 0.dp),
                    4.dp,
                    10.dp,
                    Text(
                        Font(Color.WHITE, 11.sp, 0),
                        0,
                        Text.Align.START,
                    ),
                    HorizontalAlignment.Center,
                    false,
                ),
                "テキスト2"
            ),
            PointCardBlockViewBlueprint.AccessoryText(
                PointCardItemAppearance.AccessoryText(
                    Background(Color.RED, Uri.EMPTY),
                    Border(Color.RED,
                        RectDp(left = 1.dp, top = 1.dp, right = 1.dp, bottom = 1.dp)),
                    RectDp(left = 0.dp, top = 0.dp, right = 0.dp, bottom = 0.dp),
                    RectDp(left = 0.dp, top = 0.dp, right = 0.dp, bottom = 0.dp),
                    4.dp,
                    10.dp,
                    Text(
                        Font(Color.WHITE, 11.sp, 0),
                        0,
                        Text.Align.START,
                    ),
                    HorizontalAlignment.Right,
                    false,
                ),
                "現在のポイント"
            ),
            Action("https://www.google.com".toUri(), "text/html", "alternate"),
            EventAnalytics("", ""),
        ),
        atomInterface = object : AtomInterface {
            // Ignores every event, so tapping the preview block triggers no action.
            override fun event(event: AtomInterface.Event) {
            }

            // Accepts measurement reports and discards them. The preview does not respond to
            // content height or spacing.
            override fun reportSpaceMeasurementResult(contentsHeight: Dp, margin: RectDp, padding: RectDp) {
            }
        }
    )
}
