package li.yapp.sdk.features.introduction.presentation.model

import li.yapp.sdk.features.healthcare.domain.entity.StepsPerDate
import java.time.format.DateTimeFormatter

/**
 * One bar of the step graph: value (steps), label under the bar and the date shown in its popup.
 */
data class GraphData(
    val value: Int,
    val label: String = "",
    val date: String = "",
) {
    companion object {
        private val labelFormatter = DateTimeFormatter.ofPattern("M/d")
        private val dateFormatter = DateTimeFormatter.ofPattern("yyyy/MM/dd")

        fun getList(list: List<StepsPerDate>): List<GraphData> = list.map {
            GraphData(
                value = it.steps,
                label = it.localDate.format(labelFormatter),
                date = it.localDate.format(dateFormatter),
            )
        }
    }
}
