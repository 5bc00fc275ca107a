/*
 * Turns one coupon detail feed into the cell the detail screen shows. Visibilities are decided
 * from the server's used date, the countdown start stored on the device, and the feed's links. A
 * running countdown shows the countdown container and hides the use button. The rel "use" link
 * becomes the use address, and every other link with an href becomes a web link row. Dates are
 * formatted with a fixed pattern and the Japan locale, and colours fall back to defaults.
 */
package li.yapp.sdk.features.coupon.data

import android.graphics.Color
import android.view.View
import li.yapp.sdk.features.coupon.data.api.YLCouponDetailJSON
import li.yapp.sdk.features.coupon.domain.YLCouponDetailCell
import li.yapp.sdk.features.coupon.domain.YLCouponManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Turns a detail feed into the cell the detail screen shows.
 */
class YLCouponDetailDataConverter(private val couponManager: YLCouponManager) {

    /**
     * [updated] is the feed's update time; the countdown state is judged at the current time.
     */
    fun buildCoupon(feed: YLCouponDetailJSON.Feed, updated: Date): YLCouponDetailCell {
        val info = feed.coupon
        val countdownStartDate = couponManager.getCountdownStartDate(feed.id)
        // Running means a start time is stored, there is no used date, and the end is still after
        // the current clock. Example: a start at 10:00:00 with countdownTime 300 ends at 10:05:00.
        // At 10:04:59 the countdown is running; from 10:05:00 on, after() is false and it is not.
        val countdownRunning = countdownStartDate != null && info.usedDate == null &&
            Date(countdownStartDate.time + info.countdownTime * 1000L).after(Date())
        // Only the first rel "use" link counts. With none, useUrl is empty and the use button
        // stays hidden.
        val useUrl = feed.link.firstOrNull { it.rel == YLCouponBuilder.REL_USE }?.href.orEmpty()
        // Links with an empty href are dropped; the rest keep their feed order.
        val webLinks = feed.link.filter { it.rel != YLCouponBuilder.REL_USE && it.href.isNotEmpty() }
            .map { YLCouponDetailCell.WebLink(it.title, it.href) }
        // Rests only on the server's usedDate. An elapsed countdown alone does not make the coupon
        // used here, whereas YLCouponBuilder does treat it as used.
        val used = info.usedDate != null
        return YLCouponDetailCell(
            id = feed.id,
            title = feed.title,
            description = feed.summary,
            imageUrl = feed.content?.src.orEmpty(),
            expirationDate = info.endDate?.let { format(it) }.orEmpty(),
            endDate = info.endDate,
            usedDate = info.usedDate?.let { format(it) }.orEmpty(),
            isUsed = used,
            countdownTime = info.countdownTime,
            countdownStartDate = countdownStartDate,
            countdownContainerVisibility = if (countdownRunning) View.VISIBLE else View.GONE,
            useButtonVisibility = if (used || countdownRunning || useUrl.isEmpty()) View.GONE else View.VISIBLE,
            barcodeVisibility = if (info.barcodeImageUrl.isEmpty()) View.GONE else View.VISIBLE,
            barcodeImageUrl = info.barcodeImageUrl,
            useUrl = useUrl,
            webLinks = webLinks,
            designConfig = YLCouponDetailCell.DesignConfig(
                parseColor(feed.design.expirationLongDateColor, Color.BLACK),
                parseColor(feed.design.countdownShortTimeColor, Color.RED)
            )
        )
    }

    /**
     * No time zone is set, so the device's default zone applies.
     */
    private fun format(date: Date): String = SimpleDateFormat(DATE_FORMAT, Locale.JAPAN).format(date)

    companion object {
        const val DATE_FORMAT = "yyyy/MM/dd HH:mm"

        // Empty text gives the default without trying to parse. Text that Color.parseColor rejects
        // with an exception also gives the default.
        fun parseColor(text: String, default: Int): Int =
            if (text.isEmpty()) default else runCatching { Color.parseColor(text) }.getOrDefault(default)
    }
}
