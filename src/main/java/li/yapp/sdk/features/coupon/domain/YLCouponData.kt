/*
 * Groups a list of coupon cells with an optional title and id.
 */
package li.yapp.sdk.features.coupon.domain

data class YLCouponData(
    val cells: List<YLCouponCell>,
    val title: String?,
    val id: String?
) {
    override fun toString(): String {
        return "YLCouponData(cells=$cells, title=$title, id=$id)"
    }
} // end class YLCouponData
