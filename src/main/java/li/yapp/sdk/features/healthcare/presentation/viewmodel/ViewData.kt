/*
 * Carries the values the health-care screen shows for a loaded tab, with a preview builder based
 * on mock data.
 */
package li.yapp.sdk.features.healthcare.presentation.viewmodel

import li.yapp.sdk.features.healthcare.domain.entity.HealthData
import li.yapp.sdk.features.healthcare.domain.entity.StepsPerDate
import li.yapp.sdk.features.introduction.presentation.model.GraphData

data class ViewData(
    val label: String,
    val currentStep: Int, //for display
    val targetStep: Int,  //for display
    val progress: Float,
    val graphDataList : List<GraphData>,
    /**
     * Can be null.
     */
    val incentive: HealthData.Incentive?,
    val appearance: HealthData.Appearance,
) {
    companion object {
        /**
         * Builds preview data from HealthData.mock's incentive and appearance, with zero steps,
         * target and progress and a graph made from preview step instances.
         */
        fun getInstanceForPreview() = with(HealthData.mock()) {
            ViewData(
                "label",
                0,
                0,
                0f,
                GraphData.getList(StepsPerDate.getInstancesForPreview(1000, 8000)),
                this.incentive,
                this.appearance
            )
        }
    }
}
