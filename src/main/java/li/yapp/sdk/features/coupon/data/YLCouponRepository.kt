/*
 * Reads the coupon list feed, always asking for no cached copy, and builds a YLCoupon for each
 * entry against the one now time passed in. The coupons are returned with the feed's title, id and
 * design. Each entry is built on Dispatchers.Default through BuildCouponFromEntryFunction, which
 * is handed this repository. Any exception thrown by the request or by a build becomes a failed
 * Result.
 */
package li.yapp.sdk.features.coupon.data

import app.coupon.detail.BuildCouponFromEntryFunction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.features.coupon.data.api.YLCouponJSON
import li.yapp.sdk.features.coupon.domain.YLCoupon
import li.yapp.sdk.features.coupon.domain.YLCouponManager
import java.util.Date

/**
 * クーポン一覧のリポジトリ.
 */
class YLCouponRepository(
    private val remoteDataSource: YLCouponRemoteDataSource,
    private val couponManager: YLCouponManager
) {
    /**
     * One builder is shared by every build. It keeps the links it has read between calls.
     */
    @JvmField
    val couponBuilder = YLCouponBuilder(couponManager)

    /**
     * The coupons read from [url] (never a cached copy), built against [now], with the feed's
     * title, id and design.
     */
    @JvmName("reloadData_0E7RQCE")
    suspend fun reloadData(url: String, now: Date): Result<CouponList> = runCatching {
        val feed = remoteDataSource.requestLayout(url, YLCouponRemoteDataSource.NO_CACHE).feed
        // map waits on each withContext in turn, so entries are built one after another in list
        // order, never at the same time.
        val coupons = feed.entry.map { buildCoupon(it, now) }
        CouponList(feed.title, feed.id, feed.design, coupons)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun buildCoupon(entry: YLCouponJSON.Entry, date: Date): YLCoupon =
        withContext(Dispatchers.Default, BuildCouponFromEntryFunction(this, entry, date, null) as suspend CoroutineScope.() -> YLCoupon)

    /**
     * Marks [coupon] used on the server (a countdown coupon once its countdown has run out).
     */
    @JvmName("useCoupon_gIAlu_s")
    suspend fun useCoupon(coupon: YLCoupon): Result<Unit> {
        val url = coupon.useLink?.href
        // A coupon without a use link, or with an empty href, fails at once and no request is
        // sent.
        if (url.isNullOrEmpty()) return Result.failure(IllegalStateException("no use link: ${coupon.id}"))
        return remoteDataSource.useCoupon(url)
    }

    data class CouponList(
        val title: String,
        val id: String,
        val design: YLCouponJSON.Design,
        val coupons: List<YLCoupon>
    )
}
