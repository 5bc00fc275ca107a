/*
 * Kinds of load failure that the health-care screen tells apart.
 */
package li.yapp.sdk.features.healthcare.presentation.entity

enum class HealthCareErrorType {
    ApiQuotaExceeded,
    Other,
}
