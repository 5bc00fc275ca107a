package li.yapp.sdk.features.healthcare.presentation

/**
 * What the health-care screen asks of its host (HealthConnectFragment).
 */
interface HealthCareInterface {
    fun openTrackingUrl(url: String)
    fun openIncentiveUrl(url: String, label: String)
    fun reload()
    fun onErrorActionClick()
}
