/*
 * Renders an accessory entity as a fixed-size box holding its text. The margin is put on the
 * incoming modifier first, and then the width and height from the appearance size are chained on.
 * The result goes to AtomContainer together with the background, border, padding, corner radius
 * and elevation. The entity's string is the only content, and a preview builds a 100 by 100
 * sample.
 */
@file:JvmName("AccessoryKt")

package li.yapp.sdk.features.atom.presentation.view.composable.element

import android.net.Uri
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text as ComposeText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.SizeDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.domain.util.sp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.element.Accessory
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding

/**
 * Because the margin modifier comes before width and height, the size is the box inside the
 * margin. With the preview's 100dp size and 10dp margin on each side, the accessory takes up 120
 * by 120dp in its parent.
 */
@Composable
internal fun Accessory(
    modifier: Modifier,
    entity: Accessory<out AccessoryAppearance.Position>
) {
    // The margin is applied here, before the size modifiers are chained on. AtomContainer
    // therefore gets RectDp.EMPTY margin, so the margin is not applied a second time.
    val adjustedModifier = modifier.padding(entity.appearance.margin)
    // Width and height are read separately from the converted size, so each goes into its own
    // modifier below.
    val composeSize = entity.appearance.size.composeDpSize

    // The background image is always aligned to the top here, whatever vertical alignment the
    // appearance holds.
    AtomContainer(
        modifier = adjustedModifier.width(composeSize.width).height(composeSize.height),
        background = entity.appearance.background,
        border = entity.appearance.border,
        backgroundImageAlignment = VerticalAlignment.Top,
        margin = RectDp.EMPTY,
        padding = entity.appearance.padding,
        cornerRadius = entity.appearance.cornerRadius,
        elevation = entity.appearance.elevation,
        content = {
            ComposeText(text = entity.text)
        }
    )
}

/**
 * Sample with equal 10dp margin and padding, a 4dp red border and an empty background image uri,
 * placed at the inner top-left.
 */
@Preview
@Composable
private fun PreviewAccessory() {
    Accessory(
        modifier = Modifier.fillMaxWidth(),
        entity = Accessory(
            appearance = AccessoryAppearance(
                position = AccessoryAppearance.Position.Inner.TopLeft,
                size = SizeDp(100.dp, 100.dp),
                margin = RectDp(10.dp, 10.dp, 10.dp, 10.dp),
                padding = RectDp(10.dp, 10.dp, 10.dp, 10.dp),
                background = Background(0xFFCCCCCC.toInt(), Uri.EMPTY),
                border = Border(0xFFFF0000.toInt(), RectDp(4.dp, 4.dp, 4.dp, 4.dp)),
                cornerRadius = 10.dp,
                elevation = 0.dp,
                text = Text(font = Font(0xFF000000.toInt(), 10.sp, 0), 0, align = Text.Align.CENTER),
                verticalAlignment = VerticalAlignment.Center,
            ),
            text = "アクセサリ"
        )
    )
}
