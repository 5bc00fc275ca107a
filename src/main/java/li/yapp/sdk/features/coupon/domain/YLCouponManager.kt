package li.yapp.sdk.features.coupon.domain

import android.content.Context
import java.util.Date

/**
 * Keeps on the device when the use of each countdown coupon started, so a countdown survives
 * leaving the screen.
 */
class YLCouponManager(context: Context) {
    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun getCountdownStartDate(couponId: String): Date? {
        val time = preferences.getLong(couponId, -1L)
        return if (time < 0) null else Date(time)
    }

    fun setCountdownStartDate(couponId: String, date: Date) {
        preferences.edit().putLong(couponId, date.time).apply()
    }

    companion object {
        private const val PREFERENCES_NAME = "yl_coupon_countdown"
    }
}
