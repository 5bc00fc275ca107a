/*
 * Draws a button as an AtomContainer whose content is a Row with an optional icon and an optional
 * label. The appearance's icon position puts the icon before or after the label. The container
 * takes the margin, border, padding, background, alignment and click handler. The private Icon
 * helper sizes its image to the line height of the button's font by laying out an invisible
 * zero-width space beside an AsyncImage from Coil that fills that height. A failed load flips
 * state kept per uri, which removes the image. Four previews cover icon only, label only, and icon
 * at the start and at the end.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.element

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text as ComposeText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.AsyncImage
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.domain.util.sp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Button
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.extension.composeAlignment
import li.yapp.sdk.features.atom.presentation.view.composable.extension.fontStyle
import li.yapp.sdk.features.atom.presentation.view.composable.extension.fontWeight

/**
 * Two flags decide what shows: onlyShowIcon hides the label and onlyShowLabel hides the icon. For
 * example, onlyShowIcon=true, onlyShowLabel=false with position START shows only the icon. If both
 * are true, the Row ends up empty.
 */
@Composable
fun AtomButton(
    modifier: Modifier = Modifier,
    appearance: Button,
    label: String,
    iconImageUri: Uri,
    onClick: (() -> Unit)?
) {
    // The content alignment comes from the appearance's horizontal alignment through
    // composeAlignment, but the background image alignment is fixed to the top. onClick is passed
    // on as given, including null.
    AtomContainer(
        modifier = modifier,
        contentAlignment = appearance.align.composeAlignment,
        background = appearance.background,
        margin = appearance.margin,
        border = appearance.border,
        padding = appearance.padding,
        cornerRadius = appearance.cornerRadius,
        elevation = appearance.elevation,
        backgroundImageAlignment = VerticalAlignment.Top,
        onClick = onClick,
        content = {
            Row {
                // iconPosition holds one value, so at most one of this branch and the END branch
                // below draws the icon in a composition. Both get the same font and uri.
                if (!appearance.onlyShowLabel && appearance.iconPosition == Button.IconPosition.START) {
                    // The label font is passed so the icon can match the label's line height.
                    Icon(font = appearance.text.font, uri = iconImageUri)
                }
                // This is the only check on the label, so an empty label string is still composed
                // when onlyShowIcon is false.
                if (!appearance.onlyShowIcon) {
                    ComposeText(text = label)
                }
                // This is the same test as the START branch but with END, so the icon follows the
                // label in the Row.
                if (!appearance.onlyShowLabel && appearance.iconPosition == Button.IconPosition.END) {
                    Icon(font = appearance.text.font, uri = iconImageUri)
                }
            }
        }
    )
}

/**
 * The image's height comes from the text line and not from a fixed size. The blank text gives the
 * Box a height from font size, style and weight, and the image fills that height.
 */
@Composable
private fun Icon(
    modifier: Modifier = Modifier,
    font: Font,
    uri: Uri,
) {
    // Set by the load-failure callback below. remember is keyed on uri, so a new uri resets it
    // and the image is loaded again.
    val isError = remember(uri) { mutableStateOf(false) }
    // Max intrinsic width makes the Box as wide as its widest child, so it wraps the image instead
    // of stretching across the Row.
    Box(modifier = modifier.width(IntrinsicSize.Max)) {
        // childに何も要素を持たないとBoxのサイズが0になるので
        // ImageViewのサイズが決まるの描画するダミーテキスト
        ComposeText(
            text = "\u200b",
            fontSize = font.size.composeSp,
            fontStyle = font.fontStyle,
            fontWeight = font.fontWeight,
        )
        // After a load error the image is dropped and only the blank text is left, so the icon
        // slot still takes the line height.
        if (!isError.value) {
            // The arguments are positional: model, a null content description, a modifier that
            // fills the Box's full height, and the placeholder painter.
            AsyncImage(
                uri,
                null,
                Modifier.fillMaxHeight(1f),
                // プレビュー時かつuriが空でない場合のみプレースホルダー画像を使用する
                when {
                    // A placeholder is used only when both tests pass. In normal runs, or with an
                    // empty uri, the painter is null.
                    LocalInspectionMode.current && uri != Uri.EMPTY -> painterResource(R.drawable.ic_camera)
                    else -> null
                },
                onError = { isError.value = true }
            )
        }
    }
}

/**
 * Icon only: the label is empty, and fillMaxWidth lets the left alignment show against the full
 * width.
 */
@Preview
@Composable
private fun PreviewIconOnly() {
    // onlyShowIcon is true, so the label branch is skipped and the START icon is drawn.
    AtomButton(
        modifier = Modifier.fillMaxWidth(1f),
        appearance = Button(
            background = Background(
                color = 0xFF0000FF.toInt(),
                imageUri = Uri.EMPTY
            ),
            border = Border(
                color = 0xFFFF0000.toInt(),
                width = RectDp(
                    left = 10.dp,
                    top = 10.dp,
                    right = 10.dp,
                    bottom = 10.dp
                )
            ),
            margin = RectDp(
                left = 10.dp,
                top = 10.dp,
                right = 10.dp,
                bottom = 10.dp
            ),
            padding = RectDp(
                left = 10.dp,
                top = 10.dp,
                right = 10.dp,
                bottom = 10.dp
            ),
            cornerRadius = 20.dp,
            elevation = 20.dp,
            gap = 0.dp,
            text = Text(
                font = Font(
                    color = 0xFFFFFFFF.toInt(),
                    size = 20.sp,
                    1
                ),
                0,
                align = Text.Align.CENTER
            ),
            onlyShowIcon = true,
            onlyShowLabel = false,
            iconPosition = Button.IconPosition.START,
            align = HorizontalAlignment.Left
        ),
        label = "",
        iconImageUri = Uri.parse("https://images.example/icon/example.png"),
        onClick = null
    )
}

/**
 * Label only: onlyShowLabel is true, so neither icon branch runs and the empty icon uri is never
 * loaded.
 */
@Preview
@Composable
private fun PreviewTextOnly() {
    // No modifier is given, so the default Modifier is used and the button wraps its content.
    AtomButton(
        appearance = Button(
            background = Background(
                color = 0xFF0000FF.toInt(),
                imageUri = Uri.EMPTY
            ),
            border = Border(
                color = 0xFFFF0000.toInt(),
                width = RectDp(
                    left = 10.dp,
                    top = 10.dp,
                    right = 10.dp,
                    bottom = 10.dp
                )
            ),
            margin = RectDp(
                left = 10.dp,
                top = 10.dp,
                right = 10.dp,
                bottom = 10.dp
            ),
            padding = RectDp(
                left = 10.dp,
                top = 10.dp,
                right = 10.dp,
                bottom = 10.dp
            ),
            cornerRadius = 20.dp,
            elevation = 20.dp,
            gap = 0.dp,
            text = Text(
                font = Font(
                    color = 0xFFFFFFFF.toInt(),
                    size = 20.sp,
                    1
                ),
                0,
                align = Text.Align.CENTER
            ),
            onlyShowIcon = false,
            onlyShowLabel = true,
            iconPosition = Button.IconPosition.START,
            align = HorizontalAlignment.Left
        ),
        label = "ATOM",
        iconImageUri = Uri.EMPTY,
        onClick = null
    )
}

/**
 * Icon before the label, with both flags false and the position set to START.
 */
@Preview
@Composable
private fun PreviewWithLeftIcon() {
    // Both the icon and the label show, and gap is 20dp.
    AtomButton(
        appearance = Button(
            background = Background(
                color = 0xFF0000FF.toInt(),
                imageUri = Uri.EMPTY
            ),
            border = Border(
                color = 0xFFFF0000.toInt(),
                width = RectDp(
                    left = 10.dp,
                    top = 10.dp,
                    right = 10.dp,
                    bottom = 10.dp
                )
            ),
            margin = RectDp(
                left = 10.dp,
                top = 10.dp,
                right = 10.dp,
                bottom = 10.dp
            ),
            padding = RectDp(
                left = 10.dp,
                top = 10.dp,
                right = 10.dp,
                bottom = 10.dp
            ),
            cornerRadius = 20.dp,
            elevation = 20.dp,
            gap = 20.dp,
            text = Text(
                font = Font(
                    color = 0xFFFFFFFF.toInt(),
                    size = 20.sp,
                    1
                ),
                0,
                align = Text.Align.CENTER
            ),
            onlyShowIcon = false,
            onlyShowLabel = false,
            iconPosition = Button.IconPosition.START,
            align = HorizontalAlignment.Left
        ),
        label = "ATOM",
        iconImageUri = Uri.parse("https://images.example/icon/example.png"),
        onClick = null
    )
}

/**
 * Same as the left-icon preview except that the position is END, so the icon comes after "ATOM".
 */
@Preview
@Composable
private fun PreviewWithRightIcon() {
    // Only iconPosition differs from the preview above, which shows the END branch.
    AtomButton(
        appearance = Button(
            background = Background(
                color = 0xFF0000FF.toInt(),
                imageUri = Uri.EMPTY
            ),
            border = Border(
                color = 0xFFFF0000.toInt(),
                width = RectDp(
                    left = 10.dp,
                    top = 10.dp,
                    right = 10.dp,
                    bottom = 10.dp
                )
            ),
            margin = RectDp(
                left = 10.dp,
                top = 10.dp,
                right = 10.dp,
                bottom = 10.dp
            ),
            padding = RectDp(
                left = 10.dp,
                top = 10.dp,
                right = 10.dp,
                bottom = 10.dp
            ),
            cornerRadius = 20.dp,
            elevation = 20.dp,
            gap = 20.dp,
            text = Text(
                font = Font(
                    color = 0xFFFFFFFF.toInt(),
                    size = 20.sp,
                    1
                ),
                0,
                align = Text.Align.CENTER
            ),
            onlyShowIcon = false,
            onlyShowLabel = false,
            iconPosition = Button.IconPosition.END,
            align = HorizontalAlignment.Left
        ),
        label = "ATOM",
        iconImageUri = Uri.parse("https://images.example/icon/example.png"),
        onClick = null
    )
}
