package li.yapp.sdk.features.coupon.data

import li.yapp.sdk.features.coupon.data.api.YLCouponJSON
import li.yapp.sdk.model.api.YLService

/**
 * クーポン一覧のデータソース.
 */
class YLCouponRemoteDataSource(private val service: YLService) {

    /**
     * Reads the list at [url]; a [cacheControl] of NO_CACHE asks that no cached copy be used.
     * Errors are thrown.
     */
    suspend fun requestLayout(url: String, cacheControl: String?): YLCouponJSON =
        service.requestCoupon(url, cacheControl)

    @JvmName("useCoupon_gIAlu_s")
    suspend fun useCoupon(url: String): Result<Unit> = runCatching { service.requestUseCoupon(url) }

    companion object {
        const val NO_CACHE = "no-cache"
    }
}
