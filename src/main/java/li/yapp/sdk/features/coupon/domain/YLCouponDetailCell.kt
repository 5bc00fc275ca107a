package li.yapp.sdk.features.coupon.domain

import java.util.Date

/**
 * What the coupon detail screen shows. Visibilities are View.VISIBLE / View.GONE values; the
 * countdown container shows while a countdown coupon's use is running.
 */
data class YLCouponDetailCell(
    val id: String,
    val title: String,
    val description: String,
    val imageUrl: String,
    val expirationDate: String,
    val endDate: Date?,
    val usedDate: String,
    val isUsed: Boolean,
    val countdownTime: Int,
    val countdownStartDate: Date?,
    val countdownContainerVisibility: Int,
    val useButtonVisibility: Int,
    val barcodeVisibility: Int,
    val barcodeImageUrl: String,
    val useUrl: String,
    val webLinks: List<WebLink>,
    val designConfig: DesignConfig?
) {
    val isCountdownCoupon: Boolean get() = countdownTime > 0

    /** A link row below the coupon. */
    data class WebLink(val title: String, val url: String)

    data class DesignConfig(
        val countdownLongTimeColor: Int,
        val countdownShortTimeColor: Int
    )
}
