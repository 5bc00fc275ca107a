package li.yapp.sdk.features.coupon.data

import li.yapp.sdk.features.coupon.data.api.YLCouponJSON
import li.yapp.sdk.features.coupon.domain.YLCoupon
import li.yapp.sdk.features.coupon.domain.YLCouponManager
import li.yapp.sdk.model.gson.YLLink
import java.util.Date

/**
 * Builds a YLCoupon from a list entry. It keeps the links it has read between calls, so clear()
 * must come before each build.
 */
class YLCouponBuilder(private val couponManager: YLCouponManager) {
    private var link: YLLink? = null
    private var useLink: YLLink? = null

    fun clear() {
        link = null
        useLink = null
    }

    /**
     * [now] is the time the list was read; a coupon whose use started is taken as used once its
     * countdown has run out by then.
     */
    fun buildCoupon(entry: YLCouponJSON.Entry, now: Date): YLCoupon {
        for (each in entry.link) {
            when (each.rel) {
                REL_USE -> if (useLink == null) useLink = each
                else -> if (link == null) link = each
            }
        }
        val info = entry.coupon
        val countdownStartDate = couponManager.getCountdownStartDate(entry.id)
        var usedDate = info.usedDate
        if (usedDate == null && countdownStartDate != null) {
            val end = Date(countdownStartDate.time + info.countdownTime * 1000L)
            if (!end.after(now)) usedDate = end
        }
        return YLCoupon(
            id = entry.id,
            title = entry.title,
            imageUrl = entry.content?.src.orEmpty(),
            startDate = info.startDate,
            endDate = info.endDate,
            usedDate = usedDate,
            countdownTime = info.countdownTime,
            countdownStartDate = countdownStartDate,
            useLink = useLink,
            link = link ?: YLLink(),
        )
    }

    companion object {
        const val REL_USE = "use"
    }
}
