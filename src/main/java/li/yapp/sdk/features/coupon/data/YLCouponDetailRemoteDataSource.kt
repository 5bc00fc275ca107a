/*
 * Wraps the two coupon detail calls of the service. Any exception they throw becomes a failed
 * Result instead of escaping to the caller.
 */
package li.yapp.sdk.features.coupon.data

import li.yapp.sdk.features.coupon.data.api.YLCouponDetailJSON
import li.yapp.sdk.model.api.YLService

/**
 * クーポン詳細のデータソース.
 */
class YLCouponDetailRemoteDataSource(private val service: YLService) {

    @JvmName("requestLayout_0E7RQCE")
    suspend fun requestLayout(url: String, cacheControl: String?): Result<YLCouponDetailJSON> =
        runCatching { service.requestCouponDetail(url, cacheControl) }

    @JvmName("useCoupon_gIAlu_s")
    suspend fun useCoupon(url: String): Result<Unit> = runCatching { service.requestUseCoupon(url) }
}
