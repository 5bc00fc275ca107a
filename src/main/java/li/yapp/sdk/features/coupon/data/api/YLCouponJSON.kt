package li.yapp.sdk.features.coupon.data.api

import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.YLLink
import java.util.Date

/**
 * クーポン一覧のレスポンス (a feed of coupon entries). Every field has a default, so a key missing
 * from the JSON leaves an empty value. Dates are ISO 8601.
 */
data class YLCouponJSON(
    val feed: Feed = Feed(),
) {
    data class Feed(
        val id: String = "",
        val title: String = "",
        val updated: Date? = null,
        val design: Design = Design(),
        val entry: List<Entry> = emptyList(),
    )

    /**
     * One coupon. A link with rel "use" is the address that marks the coupon used.
     */
    data class Entry(
        val id: String = "",
        val title: String = "",
        val updated: Date? = null,
        val link: List<YLLink> = emptyList(),
        val content: YLContent? = null,
        val coupon: CouponInfo = CouponInfo(),
    )

    /**
     * countdownTime is in seconds, 0 for a coupon without countdown.
     */
    data class CouponInfo(
        val startDate: Date? = null,
        val endDate: Date? = null,
        val usedDate: Date? = null,
        val countdownTime: Int = 0,
        val needsRegistration: Boolean = false,
        val barcodeImageUrl: String = "",
    )

    /**
     * Colours are "#RRGGBB" or "#AARRGGBB"; empty keeps the default.
     */
    data class Design(
        val titleColor: String = "",
        val titleBackgroundColor: String = "",
        val expirationLongDateColor: String = "",
        val expirationShortDateColor: String = "",
        val countdownShortTimeColor: String = "",
        val emptyMessageColor: String = "",
    )
}
