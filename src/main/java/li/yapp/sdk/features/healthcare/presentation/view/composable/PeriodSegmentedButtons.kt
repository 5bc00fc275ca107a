/*
 * Draws a row of selectable segments, one for each Period entry, and reports taps through onSelect
 * without keeping a selection of its own. The caller must pass the chosen period back in before
 * the highlight moves. Colors come from SegmentedButtonsParams. The row is clipped to 8dp rounded
 * corners, and the selected segment gets the selected fill plus a border that is rounded only on
 * its outer side. Two previews show each period selected.
 */
package li.yapp.sdk.features.healthcare.presentation.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.Text
import androidx.compose.ui.res.stringResource

/**
 * period defaults to WEEK and onSelect defaults to a no-op, so with the defaults a tap does not
 * change which segment is highlighted.
 */
@Composable
fun PeriodSegmentedButtons(
    modifier: Modifier = Modifier,
    uiParams: SegmentedButtonsParams,
    period: Period = Period.WEEK,
    onSelect: (Period) -> Unit = {},
) {
    // selectableGroup groups the segments for accessibility. The background and the clip both use
    // 8dp rounding, so the square segment fills are cut to the row's rounded outline.
    Row(
        modifier = modifier
            .selectableGroup()
            .background(
                color = uiParams.backgroundColor,
                shape = RoundedCornerShape(8.dp),
            )
            .clip(RoundedCornerShape(8.dp)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Every segment has weight 1f, so the row width is split equally. The check item == period
        // drives the selected state, the fill and the border, and these three must agree.
        Period.entries.forEach { item ->
            Box(
                modifier = Modifier
                    .weight(1f)
                    .selectable(
                        selected = item == period,
                        enabled = true,
                        onClick = { onSelect(item) },
                    )
                    .background(
                        color = if (item == period) uiParams.selectedColor else Color.White,
                        shape = RectangleShape,
                    )
                    .then(
                        if (item == period) {
                            // The border is added only to the selected segment. Unselected
                            // segments get an empty Modifier, so they draw no outline.
                            Modifier.border(
                                width = 1.dp,
                                color = uiParams.borderColor, // 青色の選択枠
                                shape = when (item) {
                                    // WEEK rounds only its start corners and MONTH only its end
                                    // corners. This matches the row's rounded ends only while WEEK
                                    // comes first and MONTH last in Period.entries.
                                    Period.WEEK -> RoundedCornerShape(topStart = 8.dp, bottomStart = 8.dp, topEnd = 0.dp, bottomEnd = 0.dp)
                                    Period.MONTH -> RoundedCornerShape(topEnd = 8.dp, bottomEnd = 8.dp, topStart = 0.dp, bottomStart = 0.dp)
                                }
                            )
                        } else Modifier
                    )
                    .then(Modifier.fillMaxWidth()),
                contentAlignment = Alignment.Center
            ) {
                // The label comes from each entry's string resource. Its color does not change
                // with selection, so only the fill and the border mark the active segment.
                Text(
                    text = stringResource(item.stringRes),
                    modifier = Modifier,
                    color = uiParams.textColor,
                    fontSize = 14.sp,
                    lineHeight = 21.sp,
                    fontWeight = FontWeight(400),
                )
            }
        }
    }
}

/**
 * Preview with MONTH selected, in a full-width row 40dp high.
 */
@Preview
@Composable
private fun PreviewPeriodSegmentedButtons_Month() {
    PeriodSegmentedButtons(
        modifier = Modifier
            .fillMaxWidth(1f)
            .height(40.dp)
            .fillMaxHeight(1f),
        uiParams = SegmentedButtonsParams(),
        period = Period.MONTH,
    )
}

/**
 * Preview that relies on the WEEK default for period.
 */
@Preview
@Composable
private fun PreviewPeriodSegmentedButtons_Week() {
    PeriodSegmentedButtons(
        modifier = Modifier
            .fillMaxWidth(1f)
            .height(40.dp)
            .fillMaxHeight(1f),
        uiParams = SegmentedButtonsParams(),
    )
}
