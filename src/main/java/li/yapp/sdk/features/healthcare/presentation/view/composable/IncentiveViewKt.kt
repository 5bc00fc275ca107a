/*
 * Draws the incentive card: an optional title, an optional body and a button shown once the goal
 * is met, all on a rounded background colored from the appearance data. childViewExisted is
 * checked first, so the card is skipped entirely when it would have nothing inside. The previews
 * cover each combination of empty title, empty body, null incentive and button state.
 */
package li.yapp.sdk.features.healthcare.presentation.view.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.parse
import li.yapp.sdk.features.healthcare.domain.entity.HealthData

/**
 * onClick defaults to a no-op. enableButton decides whether the button shows and, together with
 * the texts, whether the card is drawn at all.
 */
@Composable
fun IncentiveView(
    modifier: Modifier = Modifier,
    background: HealthData.Appearance.Background,
    incentive: HealthData.Incentive?,
    enableButton: Boolean,
    onClick: () -> Unit = {}
) {
    // Returning before the Column avoids an empty colored box with 24dp padding. For example, a
    // blank title, a blank body and a disabled button give false here, so nothing is drawn.
    if (incentive == null || !childViewExisted(
            incentive,
            enableButton
        )
    ) return
    Column(
        modifier = modifier
            .background(
                color = Color.parse(background.color),
                shape = RoundedCornerShape(8.dp)
            )
            .padding(24.dp)
    ) {
        // Each text is shown only when it is non-empty. A card with only a body starts at the
        // body, which still keeps its own 4dp top padding.
        if (incentive.title.isNotEmpty()) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = incentive.title,
                color = Color.parse(background.fontColor),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                // 0: start, 1: center, 2: end
                textAlign = when (incentive.titleAlign) {
                    // Any titleAlign outside 0 to 2, such as 5, falls back to Start.
                    0 -> TextAlign.Start
                    1 -> TextAlign.Center
                    2 -> TextAlign.End
                    else -> TextAlign.Start
                },
                lineHeight = 21.sp
            )
        }
        if (incentive.body.isNotEmpty()) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp),
                text = incentive.body,
                color = Color.parse(background.fontColor),
                fontSize = 13.sp,
                fontWeight = FontWeight.Light,
                textAlign = when (incentive.bodyAlign) {
                    // bodyAlign uses the same codes as titleAlign, with the same Start fallback.
                    0 -> TextAlign.Start
                    1 -> TextAlign.Center
                    2 -> TextAlign.End
                    else -> TextAlign.Start
                },
                lineHeight = 20.sp
            )
        }
        // The button fades and expands in, and fades and shrinks out, when enableButton changes
        // instead of popping abruptly.
        AnimatedVisibility(visible = enableButton) {
            Button(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth(),
                onClick = onClick
            ) {
                // The label comes from string resources, so it follows the app's locale.
                Text(text = stringResource(id = R.string.open_incentive_view))
            }
        }
    }
}

@Preview
@Composable
private fun PreviewIncentiveContentBodyEmpty() {
    // With the title, the body and the button all empty, this preview renders nothing.
    val data = HealthData.mock(title = "", body = "")
    IncentiveView(
        background = data.appearance.background,
        incentive = data.incentive,
        enableButton = false
    )
}

@Preview
@Composable
private fun PreviewIncentiveContentBodyEmptyWithButton() {
    val data = HealthData.mock(title = "", body = "")
    IncentiveView(
        background = data.appearance.background,
        incentive = data.incentive,
        enableButton = true
    )
}

@Preview
@Composable
private fun PreviewIncentiveContentEmpty() {
    val data = HealthData.mock(title = "")
    IncentiveView(
        background = data.appearance.background,
        incentive = data.incentive,
        enableButton = false
    )
}

@Preview
@Composable
private fun PreviewIncentiveDisableView() {
    // A null incentive also makes the view return early, so this preview is blank.
    IncentiveView(
        background = HealthData.mock().appearance.background,
        incentive = null,
        enableButton = false
    )
}

@Preview
@Composable
private fun PreviewIncentiveTitleEmpty() {
    val data = HealthData.mock(body = "")
    IncentiveView(
        background = data.appearance.background,
        incentive = data.incentive,
        enableButton = false
    )
}

@Preview
@Composable
private fun PreviewIncentiveView() {
    val data = HealthData.mock()
    IncentiveView(
        background = data.appearance.background,
        incentive = data.incentive,
        enableButton = true
    )
}

@Preview
@Composable
private fun PreviewIncentiveViewDisableButton() {
    val data = HealthData.mock()
    IncentiveView(
        background = data.appearance.background,
        incentive = data.incentive,
        enableButton = false
    )
}

/**
 * Returns true when at least one child would be drawn: a non-empty title, a non-empty body or an
 * enabled button. Empty title and body with the button disabled gives false.
 */
fun childViewExisted(
    incentive: HealthData.Incentive,
    enableButton: Boolean
): Boolean {
    return incentive.title.isNotEmpty() || incentive.body.isNotEmpty() || enableButton
}
