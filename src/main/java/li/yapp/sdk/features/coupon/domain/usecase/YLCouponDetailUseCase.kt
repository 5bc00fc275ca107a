/*
 * Passes coupon detail calls on to the repository. getCoupon may answer with the coupon read last,
 * while reloadData always asks for no cached copy. startCountdown stores the start time and
 * converts it into the countdown's end time.
 */
package li.yapp.sdk.features.coupon.domain.usecase

import android.app.Application
import li.yapp.sdk.features.coupon.data.YLCouponDetailRepository
import li.yapp.sdk.features.coupon.data.YLCouponRemoteDataSource
import li.yapp.sdk.features.coupon.domain.YLCouponDetailCell
import java.util.Date

/**
 * クーポン詳細: reads a coupon, uses it and starts its countdown.
 */
class YLCouponDetailUseCase(
    private val application: Application,
    private val repository: YLCouponDetailRepository
) {
    @JvmName("getCoupon_gIAlu_s")
    suspend fun getCoupon(url: String): Result<YLCouponDetailCell> = repository.getCoupon(url)

    @JvmName("reloadData_gIAlu_s")
    suspend fun reloadData(url: String): Result<YLCouponDetailCell> = repository.reloadData(url, YLCouponRemoteDataSource.NO_CACHE)

    @JvmName("useCoupon_gIAlu_s")
    suspend fun useCoupon(coupon: YLCouponDetailCell): Result<Unit> = repository.useCoupon(coupon)

    /** The end of [coupon]'s countdown, which starts now. */
    fun startCountdown(coupon: YLCouponDetailCell): Date =
        Date(repository.startCountdown(coupon.id).time + coupon.countdownTime * 1000L)
}
