/*
 * Reads the coupon list through the repository and turns each coupon into a list cell. Each cell
 * gets its own design config, with colours parsed from the feed's design strings. A single now
 * time, taken before the request, is used both to build the coupons and to judge expiry. A failed
 * read keeps its exception and skips cell building entirely.
 */
package li.yapp.sdk.features.coupon.domain.usecase

import android.app.Application
import android.view.View
import li.yapp.sdk.R
import li.yapp.sdk.features.coupon.data.YLCouponDetailDataConverter
import li.yapp.sdk.features.coupon.data.YLCouponRepository
import li.yapp.sdk.features.coupon.domain.YLCoupon
import li.yapp.sdk.features.coupon.domain.YLCouponCell
import li.yapp.sdk.features.coupon.domain.YLCouponData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import android.graphics.Color

/**
 * クーポン一覧: reads the coupons and makes the cells the list shows. Cells set LiveData values,
 * so reloadData runs on the main thread.
 */
class YLCouponUseCase(
    private val application: Application,
    private val repository: YLCouponRepository
) {
    /** The cells, and the colour of the message shown when there are none. */
    data class CouponPage(val data: YLCouponData, val emptyMessageColor: Int)

    /**
     * Cell content is built only from the coupons and the feed design. favoriteIds marks a cell as
     * favourite when it contains the coupon's id, and margin is copied into every cell as it is.
     */
    suspend fun reloadData(url: String, favoriteIds: List<String>, margin: Int): Result<CouponPage> {
        /**
         * Taken once, so the builder's countdown check and isExpired both judge against the same
         * instant.
         */
        val now = Date()
        return repository.reloadData(url, now).map { list ->
            val design = list.design
            // A lambda rather than a value: each call creates a new DesignConfig, so no two cells
            // share one config object.
            val designConfig = {
                YLCouponCell.DesignConfig(
                    expirationLongDateColor = YLCouponDetailDataConverter.parseColor(design.expirationLongDateColor, Color.BLACK),
                    expirationShortDateColor = YLCouponDetailDataConverter.parseColor(design.expirationShortDateColor, Color.RED),
                    maskUsedColor = MASK_COLOR,
                    maskRegistrationColor = MASK_COLOR
                ).apply {
                    // Fallbacks are black for the title and white for the title background.
                    // expirationDateColor then takes the long-date colour parsed in the
                    // constructor call above.
                    titleColor.value = YLCouponDetailDataConverter.parseColor(design.titleColor, Color.BLACK)
                    titleBackgroundColor.value = YLCouponDetailDataConverter.parseColor(design.titleBackgroundColor, Color.WHITE)
                    expirationDateColor.value = expirationLongDateColor
                }
            }
            val cells = list.coupons.map { makeCell(it, now, favoriteIds.contains(it.id), margin, designConfig()) }
            // The empty-message colour is gray when the design gives none or one that can't be
            // parsed.
            CouponPage(
                YLCouponData(cells, list.title, list.id),
                YLCouponDetailDataConverter.parseColor(design.emptyMessageColor, Color.GRAY)
            )
        }
    }

    @JvmName("useCoupon_gIAlu_s")
    suspend fun useCoupon(cell: YLCouponCell): Result<Unit> = repository.useCoupon(cell.coupon)

    /**
     * Several fields are fixed here: no icon URLs, no registration links, and the favourite icon
     * always visible.
     */
    private fun makeCell(coupon: YLCoupon, now: Date, isFavorite: Boolean, margin: Int, designConfig: YLCouponCell.DesignConfig): YLCouponCell {
        // A stored countdown start alone marks the countdown as started, even on a used coupon.
        // The remaining time is shown only while the coupon is not used.
        val started = coupon.countdownStartDate != null
        val cell = YLCouponCell(
            coupon = coupon,
            isFavorite = isFavorite,
            margin = margin,
            favoriteIconUrl = "",
            unFavoriteIconUrl = "",
            isCountdownCoupon = coupon.isCountdownCoupon,
            isCountdownCouponStarted = started,
            countdownTime = coupon.countdownTime,
            showCountdownTime = coupon.isCountdownCoupon && started && !coupon.isUsed,
            usedText = application.getString(R.string.coupon_used),
            expiredText = application.getString(R.string.coupon_expired),
            needsRegistration = false,
            registrationLinks = emptyList(),
            link = coupon.link,
            designConfig = designConfig
        )
        // Expired means endDate is strictly before now. A null endDate never expires.
        val expired = coupon.isExpired(now)
        cell.imageUrl.value = coupon.imageUrl
        // Exactly one of the image and the text-only image is visible, chosen by whether imageUrl
        // is empty.
        cell.imageVisibility.value = if (coupon.imageUrl.isEmpty()) View.GONE else View.VISIBLE
        cell.textOnlyImageVisibility.value = if (coupon.imageUrl.isEmpty()) View.VISIBLE else View.GONE
        cell.title.value = coupon.title
        cell.titleVisibility.value = if (coupon.title.isEmpty()) View.GONE else View.VISIBLE
        cell.favoriteVisibility.value = View.VISIBLE
        cell.expirationDateLabel.value = application.getString(R.string.coupon_expiration_label)
        cell.expirationDate.value = coupon.endDate?.let { format(it) }.orEmpty()
        cell.usedDate.value = coupon.usedDate?.let { format(it) }.orEmpty()
        // The label shows the used text when usedDate is set and the expired text otherwise, so a
        // coupon that is both used and expired shows the used text. It is visible only when the
        // coupon is used or expired.
        cell.usedLabelText.value = if (coupon.isUsed) cell.usedText else cell.expiredText
        cell.usedVisibility.value = if (coupon.isUsed || expired) View.VISIBLE else View.GONE
        cell.maskVisibility.value = if (coupon.isUsed || expired) View.VISIBLE else View.GONE
        cell.registrationVisibility.value = View.GONE
        return cell
    }

    /**
     * Uses the same pattern and locale as the detail screen, through the converter's constant.
     */
    private fun format(date: Date): String =
        SimpleDateFormat(YLCouponDetailDataConverter.DATE_FORMAT, Locale.JAPAN).format(date)

    companion object {
        // The literal exceeds Int.MAX_VALUE, so it is a Long. toInt keeps the same 32 bits as an
        // ARGB int.
        private const val MASK_COLOR = 0x99FFFFFF.toInt()
    }
}
