package li.yapp.sdk.features.coupon.domain

import li.yapp.sdk.model.gson.YLLink
import java.util.Date

/**
 * A coupon as the server describes it. endDate null means no expiration; usedDate is set once the
 * coupon is used. A countdown coupon stays shown for countdownTime seconds after its use starts
 * (countdownStartDate).
 */
data class YLCoupon(
    val id: String,
    val title: String,
    val imageUrl: String,
    val startDate: Date?,
    val endDate: Date?,
    val usedDate: Date?,
    val countdownTime: Int,
    val countdownStartDate: Date?,
    val useLink: YLLink?,
    val link: YLLink
) {
    val isUsed: Boolean get() = usedDate != null
    val isCountdownCoupon: Boolean get() = countdownTime > 0

    fun isExpired(now: Date): Boolean = endDate?.before(now) ?: false
}
