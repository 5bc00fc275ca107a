package li.yapp.sdk.features.coupon.data

import app.coupon.detail.BuildCouponFromFeedFunction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.features.coupon.domain.YLCouponDetailCell
import li.yapp.sdk.features.coupon.domain.YLCouponManager
import java.util.Date

/**
 * クーポン詳細のリポジトリ. The last coupon read is kept for getCoupon.
 */
class YLCouponDetailRepository(
    private val remoteDataSource: YLCouponDetailRemoteDataSource,
    private val couponManager: YLCouponManager
) {
    @JvmField
    val dataConverter = YLCouponDetailDataConverter(couponManager)

    private var lastUrl: String? = null
    private var lastCoupon: YLCouponDetailCell? = null

    /**
     * The coupon of [url]: the one read last when it is the same address, else read anew.
     */
    @JvmName("getCoupon_gIAlu_s")
    suspend fun getCoupon(url: String): Result<YLCouponDetailCell> {
        val coupon = lastCoupon
        if (coupon != null && lastUrl == url) return Result.success(coupon)
        return reloadData(url, null)
    }

    /**
     * Reads [url] ([cacheControl] as for the remote data source). A feed without id or updated
     * fails with NullPointerException.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmName("reloadData_0E7RQCE")
    suspend fun reloadData(url: String, cacheControl: String?): Result<YLCouponDetailCell> {
        val feed = remoteDataSource.requestLayout(url, cacheControl).getOrElse { return Result.failure(it) }.feed
        return withContext(Dispatchers.Default, BuildCouponFromFeedFunction(feed, this, null) as suspend CoroutineScope.() -> Result<YLCouponDetailCell>)
            .onSuccess {
                lastUrl = url
                lastCoupon = it
            }
    }

    /** Marks [coupon] used on the server. */
    @JvmName("useCoupon_gIAlu_s")
    suspend fun useCoupon(coupon: YLCouponDetailCell): Result<Unit> {
        if (coupon.useUrl.isEmpty()) return Result.failure(IllegalStateException("no use link: ${coupon.id}"))
        return remoteDataSource.useCoupon(coupon.useUrl).onSuccess { lastCoupon = null }
    }

    /** Records that the countdown of coupon [id] starts now. */
    fun startCountdown(id: String): Date = Date().also {
        couponManager.setCountdownStartDate(id, it)
        lastCoupon = null
    }
}
