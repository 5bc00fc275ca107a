package li.yapp.sdk.features.healthcare.domain.usecase

import androidx.health.connect.client.HealthConnectClient
import li.yapp.sdk.features.healthcare.data.ApiDataSource
import li.yapp.sdk.features.healthcare.domain.entity.DataSourceType
import li.yapp.sdk.features.healthcare.domain.entity.HealthData
import li.yapp.sdk.features.healthcare.domain.entity.StepsPerDate
import java.time.LocalDate

class HealthCareUseCase(
    private val healthCareDataSource: HealthCareDataSource,
    private val apiDataSource: ApiDataSource,
) {
    companion object {
        /** Days of step history read (the month view shows the last 30). */
        const val HISTORY_DAYS = 30
    }

    /**
     * Availability of the health-data store; null when it cannot be asked.
     */
    fun getSdkStatus(): Int? = try {
        healthCareDataSource.getSdkStatus()
    } catch (e: Exception) {
        null
    }

    /** The settings of the health-care tab with this id. */
    suspend fun getHealthData(id: String): HealthData = apiDataSource.getHealthData(id)

    /**
     * The last HISTORY_DAYS days of steps up to today: from the store when it is available
     * (sdkStatus SDK_AVAILABLE), otherwise the static data of dataSourceType (every day half of
     * targetSteps, or maxSteps).
     */
    suspend fun getStepsPerDate(sdkStatus: Int?, dataSourceType: DataSourceType, targetSteps: Int, maxSteps: Int): List<StepsPerDate> {
        val today = LocalDate.now()
        val first = today.minusDays(HISTORY_DAYS - 1L)
        if (sdkStatus == HealthConnectClient.SDK_AVAILABLE) {
            return healthCareDataSource.getStepsPerDate(first, today)
        }
        val steps = when (dataSourceType) {
            DataSourceType.StaticDataHalfProgress -> targetSteps / 2
            DataSourceType.StaticDataMaxSteps -> maxSteps
        }
        return (0 until HISTORY_DAYS).map { StepsPerDate(first.plusDays(it.toLong()), steps) }
    }
}
