package li.yapp.sdk.features.healthcare.domain.usecase

/**
 * The device's health-data store (Health Connect).
 */
interface HealthCareDataSource {
    /**
     * Availability of the store on this device (HealthConnectClient.SDK_UNAVAILABLE,
     * SDK_UNAVAILABLE_PROVIDER_UPDATE_REQUIRED or SDK_AVAILABLE).
     */
    fun getSdkStatus(): Int
}
