package li.yapp.sdk.features.healthcare.data

import li.yapp.sdk.features.healthcare.data.api.HealthCareJSON
import li.yapp.sdk.features.healthcare.domain.entity.HealthData
import li.yapp.sdk.model.api.YLService

/**
 * The health-care tab's settings from the app's API.
 */
class ApiDataSource(private val service: YLService) {
    companion object {
        const val PATH = "api/v1.1/tab/healthcare/"
    }

    /** The settings of the tab with this id; missing colours are dark text on white, blue bars turning orange at the target. */
    suspend fun getHealthData(id: String): HealthData = map(service.requestHealthCare(PATH + id))

    private fun map(json: HealthCareJSON): HealthData = HealthData(
        incentive = json.incentive?.let {
            HealthData.Incentive(it.title.orEmpty(), it.body.orEmpty(), it.titleAlign ?: 0, it.bodyAlign ?: 0, it.url)
        },
        appearance = HealthData.Appearance(
            background = HealthData.Appearance.Background(
                color = json.appearance?.backgroundColor ?: "#FFFFFF",
                fontColor = json.appearance?.fontColor ?: "#181818",
            ),
            graph = HealthData.Graph(
                reachingColor = json.appearance?.graphReachingColor ?: "#00A9E0",
                achievementColor = json.appearance?.graphAchievementColor ?: "#F5A623",
                backgroundColor = json.appearance?.graphBackgroundColor ?: "#EEEEEE",
            ),
        ),
        targetSteps = json.targetSteps ?: 0,
        title = json.title.orEmpty(),
    )
}
