/*
 * Renders a bar chart with a value popup above it. The overload taking GraphData scales values
 * against a rounded-up maximum, builds the axis labels and popup text, and keeps measured bar
 * bounds, popup width and graph edges in remembered state. It passes that state to
 * PopupAlign.getAlign to decide where the popup goes. The inner overload does only layout, in a
 * ConstraintLayout: stacked left labels with grid lines, a graph area spanning those lines, bars
 * chained inside it, the popup on top, a connector down to the selected bar, and bottom labels.
 * Positioning callbacks from the layout write back into the outer state, so popup placement
 * settles on a recomposition after the first layout pass.
 */
package li.yapp.sdk.features.healthcare.presentation.view.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import li.yapp.sdk.core.presentation.extension.parse
import li.yapp.sdk.features.healthcare.domain.entity.HealthData
import li.yapp.sdk.features.healthcare.domain.entity.StepsPerDate
import li.yapp.sdk.features.healthcare.presentation.entity.GraphParams
import li.yapp.sdk.features.healthcare.presentation.entity.PopupAlign
import li.yapp.sdk.features.introduction.presentation.model.GraphData

/**
 * Takes only precomputed values and reports taps and measurements back through its three
 * callbacks.
 */
@Composable
fun BarGraph(
    uiParams: GraphParams,
    popupAlign: PopupAlign?,
    popupTitle: String,
    popupDate: String,
    leftLabelTexts: List<String>,
    bottomLabelTexts: List<String>,
    barList: List<Float>,
    selectedIndex: Int?,
    onBarPositioned: (Int, LayoutCoordinates) -> Unit,
    onPopupWidth: (Int) -> Unit,
    onBarClick: (Int) -> Unit
) {
    val graphModifier = Modifier
        .height(uiParams.height)
        .fillMaxWidth()

    ConstraintLayout(
        modifier = graphModifier
    ) {
        // One reference per label, grid line and bar lets each element be chained to the one
        // before it.
        val (popupRef, popupLineRef, graphAreaRef) = createRefs()
        val leftLabelRefs = Array(leftLabelTexts.size) { createRef() }
        val leftLineRefs = Array(leftLabelTexts.size) { createRef() }
        val bottomLabelRefs = Array(bottomLabelTexts.size) { createRef() }
        val barRefs = Array(barList.size) { createRef() }

        leftLabelTexts.forEachIndexed { index, label ->
            LeftLabel(
                Modifier.constrainAs(leftLabelRefs[index]) {
                    // The first label hangs under the popup, so the popup's height pushes the
                    // whole axis down; each later label stacks under the previous one, so rows
                    // follow list order, top value first.
                    if (index == 0) {
                        top.linkTo(popupRef.bottom)
                    } else {
                        top.linkTo(leftLabelRefs[index - 1].bottom)
                    }
                    start.linkTo(parent.start)
                },
                label
            )
            // A light grid line centred on its label row, running from the label's end to the
            // parent's end.
            Divider(
                modifier = Modifier
                    .constrainAs(leftLineRefs[index]) {
                        centerVerticallyTo(leftLabelRefs[index])
                        start.linkTo(leftLabelRefs[index].end)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    }
                    .height(1.dp),
                color = Color(0xFFEEEEEE)
            )
        }
        // 棒グラフを配置する領域
        Box(
            Modifier.constrainAs(graphAreaRef) {
                // The area runs from the top of the first grid line to the bottom of the last, so
                // a bar value of 1 reaches the top line. With no labels it gets no edge links at
                // all.
                if (leftLineRefs.isNotEmpty()) {
                    top.linkTo(leftLineRefs.first().top)
                    bottom.linkTo(leftLineRefs.last().bottom)
                    start.linkTo(leftLineRefs.first().start)
                    end.linkTo(leftLineRefs.first().end)
                }
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            }
        )
        // Bars are chained start to end from the area's left edge, and each is given 1/size as its
        // width fraction.
        for (index in barList.indices) {
            Bar(
                modifier = Modifier
                    .constrainAs(barRefs[index]) {
                        top.linkTo(graphAreaRef.top)
                        bottom.linkTo(graphAreaRef.bottom)
                        if (index == 0) {
                            start.linkTo(graphAreaRef.start)
                        } else {
                            start.linkTo(barRefs[index - 1].end)
                        }
                        height = Dimension.fillToConstraints
                    }
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { onBarClick(index) }
                    .onGloballyPositioned { onBarPositioned(index, it) },
                selected = selectedIndex != null && index == selectedIndex,
                weight = 1f / barList.size,
                value = barList[index],
                color = Color.parse(uiParams.appearance.graph.reachingColor),
                backgroundColor = Color.parse(uiParams.appearance.graph.backgroundColor)
            )
        }
        // When bars exist, the popup is centred over the span from the first bar's start to the
        // last bar's end; its measured width goes back through onPopupWidth.
        Popup(
            Modifier
                .constrainAs(popupRef) {
                    top.linkTo(parent.top)
                    if (barList.isNotEmpty()) {
                        start.linkTo(barRefs.first().start)
                        end.linkTo(barRefs.last().end)
                    }
                }
                .onGloballyPositioned { onPopupWidth(it.size.width) },
            popupAlign != null,
            popupTitle,
            popupDate,
            Color.parse(uiParams.appearance.graph.reachingColor),
            Color.parse(uiParams.appearance.background.fontColor)
        )
        // ポップアップと選択中の棒をつなぐ線
        Divider(
            modifier = Modifier
                .alpha(if (popupAlign == null) 0f else 1f)
                .constrainAs(popupLineRef) {
                    // The connector drops from the popup to the bottom grid line; alpha 0 hides it
                    // while it still takes part in layout.
                    top.linkTo(popupRef.bottom)
                    if (leftLineRefs.isNotEmpty()) {
                        bottom.linkTo(leftLineRefs.last().bottom)
                    }
                    // getOrNull skips an index with no bar, and the line then has no horizontal
                    // links.
                    val selectedBarRef = selectedIndex?.let { barRefs.getOrNull(it) }
                    if (selectedBarRef != null) {
                        start.linkTo(selectedBarRef.start)
                        end.linkTo(selectedBarRef.end)
                    }
                    width = Dimension.value(1.dp)
                    height = Dimension.fillToConstraints
                },
            color = Color.parse(uiParams.appearance.graph.reachingColor)
        )

        bottomLabelTexts.forEachIndexed { index, label ->
            BottomLabel(
                Modifier.constrainAs(bottomLabelRefs[index]) {
                    top.linkTo(graphAreaRef.bottom)
                    // Labels beyond the bar count get no horizontal links.
                    if (index < barRefs.size) {
                        start.linkTo(barRefs[index].start)
                        end.linkTo(barRefs[index].end)
                    }
                },
                label
            )
        }
    }
}

@Composable
fun BarGraph(
    list: List<GraphData> = listOf(),
    uiParams: GraphParams,
    selectedIndex: Int? = null,
    onClicked: (Int) -> Unit
) {
    // Filled by the layout callbacks; each stays null until the matching element has been
    // measured.
    var selectedBarBounds by remember { mutableStateOf<Rect?>(null) }
    var popupWidth by remember { mutableStateOf<Int?>(null) }
    var graphStart by remember { mutableStateOf<Int?>(null) }
    var graphEnd by remember { mutableStateOf<Int?>(null) }
    var showPopup by remember { mutableStateOf(true) }

    // An empty list gives 0.
    val maxValue = list.maxOfOrNull { it.value } ?: 0

    // The scale never drops below 4000.
    val leftValues: Int = maxOf(maxValue, 4000)

    // 4000単位で切り上げた最大値から目盛りの間隔を求める
    val resultInThousandsDouble = leftValues.toDouble() / 4000
    // Example: max 9500 gives 2.375, so interval 3, grid steps of 3000 and a top of 12000; a max
    // of 3000 is raised to 4000, so interval 1.
    val interval = Math.ceil(resultInThousandsDouble).toInt()

    val modulationLeftValues = interval * 1000
    // Bars are divided by this top value, so 9500 becomes about 0.79 of the area's height.
    val modulationMaxValue = interval * 4000

    // 左側のラベル設定
    val leftLabels = (4 downTo 0).map {
        // Five labels from the top value down to 0, with grouping separators in the default
        // locale.
        String.format("%,d", it * modulationLeftValues)
    }.toList()

    // 下部のラベル設定
    val bottomLabels = if (uiParams.showLabel) list.map { it.label } else listOf()

    // グラフの値設定
    val barList = list.map { it.value.toFloat() / modulationMaxValue }

    // A null result hides the popup content and the connector line.
    val popupAlign: PopupAlign? = PopupAlign.getAlign(
        selectedIndex,
        selectedBarBounds,
        popupWidth,
        graphStart,
        graphEnd,
        showPopup
    )

    // Capped at 99999, so larger counts show as 99,999; empty when nothing is selected.
    val popupTitle =
        if (selectedIndex != null) String.format("%,d", minOf(list[selectedIndex].value, 99999)) else ""
    val popupDate = selectedIndex?.let { list[it].date } ?: ""

    BarGraph(
        uiParams = uiParams,
        popupAlign = popupAlign,
        popupTitle = popupTitle,
        popupDate = popupDate,
        leftLabelTexts = leftLabels,
        bottomLabelTexts = bottomLabels,
        barList = barList,
        selectedIndex = selectedIndex,
        onBarPositioned = { index, coordinates ->
            val bounds = coordinates.boundsInParent()
            if (index == selectedIndex) {
                // Only the selected bar's bounds are kept, in coordinates relative to the
                // ConstraintLayout.
                selectedBarBounds = bounds
            }
            if (index == 0) {
                // The first bar's left edge and the last bar's right edge mark the graph's
                // horizontal extent for popup placement.
                graphStart = bounds.left.toInt()
            }
            if (index == list.lastIndex) {
                graphEnd = bounds.right.toInt()
            }
        },
        onPopupWidth = { popupWidth = it },
        onBarClick = { index ->
            showPopup = true
            onClicked(index)
        }
    )
}

/**
 * Preview with seven generated entries and the first one selected; tapping a bar moves the
 * selection.
 */
@PreviewFontScale
@PreviewLightDark
@Composable
private fun PreviewGraphView() {
    val stepsPerDateList =
        GraphData.getList(StepsPerDate.getInstancesForPreview(1000, 8000)).take(7)
    val healthData = HealthData.mock()
    var selectedIndex by remember { mutableStateOf<Int?>(0) }
    BarGraph(
        list = stepsPerDateList,
        uiParams = GraphParams(
            line = 10,
            showLabel = true,
            appearance = healthData.appearance
        ),
        selectedIndex = selectedIndex,
        onClicked = { selectedIndex = it },
    )
}
