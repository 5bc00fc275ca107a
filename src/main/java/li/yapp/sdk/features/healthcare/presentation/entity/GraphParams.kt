package li.yapp.sdk.features.healthcare.presentation.entity

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import li.yapp.sdk.features.healthcare.domain.entity.HealthData

/**
 * Settings of one bar graph. Bottom labels are shown by default only on the weekly graph (a month
 * of labels does not fit under the bars).
 */
data class GraphParams(
    val line: Int = 5,
    val isWeekly: Boolean = true,
    val showLabel: Boolean = isWeekly,
    val symbolBarCount: Float = 10f,
    val appearance: HealthData.Appearance,
) {
    /** Height of the whole graph: popup, grid lines and bottom labels. */
    val height: Dp
        get() = 260.dp
}
