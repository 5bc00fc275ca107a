/*
 * Renders a title-with-button block: the blueprint's appearance values go to AtomContainer,
 * TitleButtonContent draws the inner content, and the whole container gets a click handler only
 * when the blueprint's action has something to do. atomInterface is the channel back to the view
 * model side, passed both to the click handler builder and to the content. A preview builds a full
 * sample blueprint and a do-nothing AtomInterface.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block

import androidx.compose.runtime.Composable
import android.graphics.Color
import android.net.Uri

import androidx.compose.foundation.layout.c_2
import androidx.compose.ui.tooling.preview.Preview
import androidx.core.net.toUri

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.domain.util.sp
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Button
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.block.TitleButtonBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

import x0.m_2
import androidx.compose.ui.Modifier as p_2

private const val DefaultHeight = 70f

/**
 * Same container setup as the plain title block, including a top-aligned background image; the
 * differences are the optional container click and the atomInterface threaded into the content.
 */
@Composable
internal fun TitleButton(
    modifier: p_2,
    blueprint: TitleButtonBlockViewBlueprint,
    atomInterface: AtomInterface,
) = AtomContainer(
    modifier = modifier,
    background = blueprint.background,
    backgroundImageAlignment = VerticalAlignment.Top,
    border = blueprint.border,
    margin = blueprint.margin,
    padding = blueprint.padding,
    cornerRadius = blueprint.cornerRadius,
    elevation = blueprint.elevation,
    onClick = if (blueprint.action.hasAction) {
        // Evaluated during composition each time this recomposes with an action present; its
        // return value becomes the container's click handler. When hasAction is false, null is
        // passed instead, so the container gets no handler.
        onTitleButtonClick(atomInterface, blueprint)
    } else null,
    content = { TitleButtonContent(blueprint, atomInterface) },
)

@Preview
@Composable
private fun PreviewTitleButton() {
    // After padding, the blueprint and the nested Button take positional arguments, so their
    // meaning rests entirely on constructor parameter order: swapping two parameters of the same
    // type in either constructor would shift these values without a compile error. Both Text
    // values use lineCount 0.
    TitleButton(
        modifier = c_2.q(c_2.c(m_2.S, 1.0f)),
        blueprint = TitleButtonBlockViewBlueprint(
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
            10.dp,
            10.dp,
            10.dp,
            Text(
                font = Font(
                    color = Color.BLUE,
                    size = 20.sp,
                    typeface = 1,
                ),
                lineCount = 0,
                align = Text.Align.START,
            ),
            Button(
                Background(
                    color = Color.YELLOW,
                    imageUri = Uri.EMPTY,
                ),
                Border(
                    color = Color.BLACK,
                    width = RectDp(2.dp, 2.dp, 2.dp, 2.dp),
                ),
                RectDp.EMPTY,
                RectDp(4.dp, 4.dp, 4.dp, 4.dp),
                10.dp,
                10.dp,
                4.dp,
                Text(
                    font = Font(
                        color = Color.RED,
                        size = 16.sp,
                        typeface = 0,
                    ),
                    lineCount = 0,
                    align = Text.Align.START,
                ),
                false,
                false,
                Button.IconPosition.END,
                HorizontalAlignment.Left,
            ),
            "title",
            "button",
            "https://media.example/logo.png".toUri(),
            Action(
                url = "http://service.example/api/cell_tap".toUri(),
                type = "application/json",
                param = "",
            ),
            EventAnalytics(
                category = "event_category_action",
                label = "event_label_action",
            ),
            Action(
                url = "http://service.example/button_tap.html".toUri(),
                type = "text/html",
                param = "",
            ),
            EventAnalytics(
                category = "event_category_button_action",
                label = "event_label_button_action",
            ),
        ),
        atomInterface = object : AtomInterface {
            // No-op stub so the preview renders without a real view model; events and space
            // measurement reports from the block are simply dropped.
            override fun event(event: AtomInterface.Event) {}
            override fun reportSpaceMeasurementResult(
                contentsHeight: Dp,
                margin: RectDp,
                padding: RectDp,
            ) {
            }
        }
    )
}
