package li.yapp.sdk.features.healthcare.domain.usecase

import li.yapp.sdk.features.healthcare.domain.entity.StepsPerDate
import java.time.LocalDate

/**
 * The device's health-data store (Health Connect).
 */
interface HealthCareDataSource {
    /**
     * Availability of the store on this device (HealthConnectClient.SDK_UNAVAILABLE,
     * SDK_UNAVAILABLE_PROVIDER_UPDATE_REQUIRED or SDK_AVAILABLE).
     */
    fun getSdkStatus(): Int

    /** Steps walked on each day from first to last (both included), oldest first. */
    suspend fun getStepsPerDate(first: LocalDate, last: LocalDate): List<StepsPerDate>
}
