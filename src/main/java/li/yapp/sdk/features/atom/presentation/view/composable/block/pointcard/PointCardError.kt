/*
 * Shows a point-card error message inside an AtomContainer styled from the error blueprint.
 * Background colour, border, margin, corner radius and elevation come from the blueprint. The
 * background image is cleared and the padding is fixed, so only the message and its colour change
 * what is shown inside.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard

import android.net.Uri
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.tooling.preview.Preview
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer

@Composable
internal fun PointCardError(modifier: Modifier, blueprint: PointCardBlockViewBlueprint.Item.Error) {
    AtomContainer(
        modifier = modifier,
        background = blueprint.background.copy(imageUri = Uri.EMPTY),
        backgroundImageAlignment = VerticalAlignment.Top,
        border = blueprint.border,
        margin = blueprint.margin,
        padding = RectDp(12.dp, 60.dp, 12.dp, 60.dp),
        cornerRadius = blueprint.cornerRadius,
        elevation = blueprint.elevation
    ) {
        // textColor is an ARGB Int wrapped with Color(Int).
        Text(text = blueprint.message, color = Color(blueprint.textColor))
    }
}

/**
 * In the preview, textColor -1 is 0xFFFFFFFF, which is opaque white on the blue background.
 */
@Preview
@Composable
private fun Preview() {
    PointCardError(
        modifier = Modifier,
        blueprint = PointCardBlockViewBlueprint.Item.Error(
            background = Background(color = Color.Blue.toArgb(), imageUri = Uri.EMPTY),
            border = Border(
                color = Color.Red.toArgb(),
                width = RectDp(10.dp, 10.dp, 10.dp, 10.dp)
            ),
            margin = RectDp(10.dp, 10.dp, 10.dp, 10.dp),
            cornerRadius = 20.dp,
            elevation = 10.dp,
            textColor = -1,
            message = "エラーメッセージをここに表示します。"
        )
    )
}
