package li.yapp.sdk.features.coupon.domain

/**
 * Time left, split into whole days and the hours, minutes and seconds of the last day.
 */
data class RemainingTime(
    val days: Int,
    val hours: Int,
    val minutes: Int,
    val seconds: Int
) {
    companion object {
        fun fromSeconds(totalSeconds: Long): RemainingTime {
            val s = totalSeconds.coerceAtLeast(0)
            return RemainingTime(
                (s / 86400).toInt(),
                (s % 86400 / 3600).toInt(),
                (s % 3600 / 60).toInt(),
                (s % 60).toInt()
            )
        }
    }
}
