/*
 * Shows a step history panel with a week or month toggle, a caption giving the date range, and a
 * bar graph of the newest entries in the given list. The chosen period and the tapped bar are kept
 * in remembered state. Changing the period clears the selection, so the stored index never refers
 * to a bar from the previous range. All colours are parsed from the appearance, and two previews
 * render the panel with sample data.
 */
package li.yapp.sdk.features.healthcare.presentation.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import li.yapp.sdk.core.presentation.extension.alphaBlending
import li.yapp.sdk.core.presentation.extension.parse
import li.yapp.sdk.features.healthcare.domain.entity.HealthData
import li.yapp.sdk.features.healthcare.domain.entity.StepsPerDate
import li.yapp.sdk.features.healthcare.presentation.entity.GraphParams
import li.yapp.sdk.features.introduction.presentation.model.GraphData

/**
 * 1.歩数履歴
 * 過去1週間/1ヶ月の棒グラフ表示
 */
@Composable
fun StepHistoryView(list: List<GraphData>, appearance: HealthData.Appearance) {
    // 表示bar数(=期間)
    val period = remember { mutableStateOf(Period.WEEK) }
    // タップしたbarいち
    val selectedPoint = remember { mutableStateOf<Int?>(null) }

    // Keeps the newest entries for the period. If the list is shorter than the period's count,
    // takeLast returns the whole list.
    val targetData = list.takeLast(period.value.value)
    // The caption runs from the first to the last kept entry. An empty list gives an empty caption
    // instead of failing on first().
    val dateText = if (targetData.isNotEmpty()) "${targetData.first().date}〜${targetData.last().date}" else ""

    // The outer top padding sits outside the background and the inner padding sits inside it, so
    // their order decides where the colour is drawn.
    Column(
        modifier = Modifier
            .padding(top = 16.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color.parse(appearance.background.color))
            .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 24.dp)
    ) {
        /**
         * 1ヶ月/1週間セグメントボタン
         */
        PeriodSegmentedButtons(
            Modifier
                .height(40.dp)
                .padding(start = 24.dp, end = 24.dp),
            uiParams = SegmentedButtonsParams(
                backgroundColor = Color.parse(appearance.graph.reachingColor).alphaBlending(0.3f),
                selectedColor = Color.parse(appearance.graph.reachingColor),
                textColor = Color.parse(appearance.background.fontColor)
            ),
            period = period.value,
            onSelect = {
                period.value = it
                selectedPoint.value = null
            })

        // Centred on its own through align, while the other children keep the Column's default
        // alignment.
        Text(
            text = dateText,
            modifier = Modifier
                .padding(top = 12.dp, bottom = 8.dp)
                .align(Alignment.CenterHorizontally),
            color = Color.parse(appearance.background.fontColor),
            fontSize = 13.sp,
            fontWeight = FontWeight(600),
            lineHeight = 20.sp
        )

        // Passed to the graph as symbolBarCount: 10 for the week view and 3 for the month view.
        val barCount = when (period.value) {
            Period.WEEK -> 10
            Period.MONTH -> 3
        }.toFloat()
        // Rebuilt on every recomposition from the current period.
        val graphParams = GraphParams(
            symbolBarCount = barCount,
            isWeekly = period.value == Period.WEEK,
            appearance = appearance
        )
        /**
         * 棒グラフ(歩数表示)
         */
        BarGraph(targetData, graphParams, selectedPoint.value, onClicked = { selectedPoint.value = it })
    }
}

@Preview
@Composable
private fun PreviewStepHistoryView_Empty() {
    // Copies each sample item with its first constructor argument set to 0.
    StepHistoryView(
        GraphData.getList(StepsPerDate.getInstancesForPreview(1000, 8000)).map { it.copy(0) },
        HealthData.mock().appearance
    )
}

@Preview
@Composable
private fun PreviewStepHistoryView_Week() {
    // Uses the sample list unchanged, opening on the default week period.
    StepHistoryView(
        GraphData.getList(StepsPerDate.getInstancesForPreview(1000, 8000)),
        HealthData.mock().appearance
    )
}
