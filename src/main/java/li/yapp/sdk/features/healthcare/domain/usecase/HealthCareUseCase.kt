package li.yapp.sdk.features.healthcare.domain.usecase

import li.yapp.sdk.features.healthcare.data.ApiDataSource

class HealthCareUseCase(
    private val healthCareDataSource: HealthCareDataSource,
    private val apiDataSource: ApiDataSource,
) {
    /**
     * Availability of the health-data store; null when it cannot be asked.
     */
    fun getSdkStatus(): Int? = try {
        healthCareDataSource.getSdkStatus()
    } catch (e: Exception) {
        null
    }
}
