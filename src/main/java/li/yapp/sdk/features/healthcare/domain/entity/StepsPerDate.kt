package li.yapp.sdk.features.healthcare.domain.entity

import java.time.LocalDate

/**
 * Steps walked on one day.
 */
data class StepsPerDate(
    val localDate: LocalDate,
    val steps: Int,
) {
    companion object {
        /**
         * Thirty days up to today (oldest first) with step counts between min and max, for
         * previews.
         */
        fun getInstancesForPreview(min: Int, max: Int): List<StepsPerDate> {
            val today = LocalDate.now()
            val range = (max - min).coerceAtLeast(1)
            return (29 downTo 0).map { daysAgo ->
                StepsPerDate(today.minusDays(daysAgo.toLong()), min + (daysAgo * 1237) % range)
            }
        }
    }
}
