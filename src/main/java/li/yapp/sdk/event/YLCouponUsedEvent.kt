package li.yapp.sdk.event

/**
 * A coupon was used (its id), so lists showing it can update.
 */
data class YLCouponUsedEvent(val id: String)
