/*
 * Renders a title block by handing the blueprint's background, border, margin, padding, corner
 * radius and elevation to AtomContainer and drawing TitleContent inside it; a preview composable
 * builds a sample blueprint to show the result in the IDE.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block

import androidx.compose.runtime.Composable
import android.graphics.Color
import android.net.Uri

import androidx.compose.foundation.layout.c_2
import androidx.compose.ui.tooling.preview.Preview

import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.domain.util.sp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.block.TitleBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer

import x0.m_2
import androidx.compose.ui.Modifier as p_2

/**
 * Expression-bodied, so the block is exactly one AtomContainer; the background image is pinned to
 * the top, and no onClick is passed, so this block wires no tap handling of its own.
 */
@Composable
internal fun Title(
    modifier: p_2,
    blueprint: TitleBlockViewBlueprint,
) = AtomContainer(
    modifier = modifier,
    background = blueprint.background,
    backgroundImageAlignment = VerticalAlignment.Top,
    border = blueprint.border,
    margin = blueprint.margin,
    padding = blueprint.padding,
    cornerRadius = blueprint.cornerRadius,
    elevation = blueprint.elevation,
    content = { TitleContent(blueprint) },
)

@Preview
@Composable
private fun PreviewTitle() {
    // Every blueprint field is passed by name, so this preview still builds the same blueprint if
    // the constructor reorders its parameters; Uri.EMPTY as the image makes the sample exercise a
    // color-only background.
    Title(
        modifier = c_2.q(c_2.c(m_2.S, 1.0f)),
        blueprint = TitleBlockViewBlueprint(
            title = "title",
            text = Text(
                font = Font(
                    color = Color.BLUE,
                    size = 20.sp,
                    typeface = 1,
                ),
                lineCount = 0,
                align = Text.Align.START,
            ),
            background = Background(
                color = Color.GRAY,
                imageUri = Uri.EMPTY,
            ),
            border = Border(
                color = Color.WHITE,
                width = RectDp(1.dp, 1.dp, 1.dp, 1.dp),
            ),
            margin = RectDp(
                left = 10.dp,
                top = 4.dp,
                right = 10.dp,
                bottom = 4.dp,
            ),
            padding = RectDp(10.dp, 10.dp, 10.dp, 10.dp),
            cornerRadius = 10.dp,
            elevation = 10.dp,
        )
    )
}
