package li.yapp.sdk.features.coupon.data.api

import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.YLLink
import java.util.Date

/**
 * クーポン詳細のレスポンス: one coupon as a feed. A feed without id or updated can't be shown.
 */
data class YLCouponDetailJSON(
    val feed: Feed = Feed(),
) {
    data class Feed(
        @JvmField val id: String = "",
        @JvmField val updated: Date? = null,
        val title: String = "",
        val summary: String = "",
        val link: List<YLLink> = emptyList(),
        val content: YLContent? = null,
        val coupon: YLCouponJSON.CouponInfo = YLCouponJSON.CouponInfo(),
        val design: YLCouponJSON.Design = YLCouponJSON.Design(),
    )
}
