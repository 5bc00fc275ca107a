package li.yapp.sdk.features.healthcare.domain.entity

/**
 * Static step data shown while no health-data implementation is enabled: half of the target, or
 * the maximum step count.
 */
enum class DataSourceType {
    StaticDataHalfProgress,
    StaticDataMaxSteps,
}
