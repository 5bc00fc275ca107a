/*
 * Renders a Text appearance with Material3 Text, mapping alignment, color, size, style and weight
 * from the appearance. Line height is fixed at 1.5em, and long text is cut with an ellipsis after
 * lineCount lines. The displayed string lives in remembered state keyed on text, and it is written
 * back from onTextLayout after each layout pass.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.element

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text as MaterialText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.em
import li.yapp.sdk.core.domain.util.sp
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.presentation.view.composable.extension.fontStyle
import li.yapp.sdk.features.atom.presentation.view.composable.extension.fontWeight

@Composable
fun AtomText(
    modifier: Modifier = Modifier,
    appearance: Text,
    text: String,
) {
    // The remember key resets this state whenever a new text string arrives. Each layout writes
    // the same text back, and because mutableStateOf compares values structurally, an equal value
    // does not trigger another recomposition.
    var textNullState by remember(text) { mutableStateOf(text) }
    val align = when (appearance.align) {
        Text.Align.START -> TextAlign.Start
        Text.Align.CENTER -> TextAlign.Center
        Text.Align.END -> TextAlign.End
    }
    // A lineCount of 0 or less means no limit. For example, 3 allows at most three lines, with the
    // third ending in an ellipsis if the text is cut.
    val maxLines = if (appearance.lineCount > 0) appearance.lineCount else Int.MAX_VALUE
    MaterialText(
        text = textNullState,
        color = Color(appearance.font.color),
        fontSize = appearance.font.size.composeSp,
        fontStyle = appearance.font.fontStyle,
        fontWeight = appearance.font.fontWeight,
        textAlign = align,
        lineHeight = 1.5.em,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        modifier = modifier,
        onTextLayout = { textNullState = text },
    )
}

@Preview
@Composable
private fun Preview() {
    // lineCount 0 in this sample leaves the centered text unlimited in lines.
    AtomText(
        modifier = Modifier.fillMaxWidth(),
        appearance = Text(Font(-16777216, 16.sp, 0), 0, Text.Align.CENTER),
        text = "ATOM",
    )
}
