/*
 * Holds the display state of one coupon cell: constructor properties carry the coupon, flags,
 * texts, links and settings, while the MutableLiveData fields carry values a bound view can
 * observe. copyParam moves state from one cell into another in place, including the nested
 * DesignConfig colors. Because the destination keeps its own LiveData objects, anything already
 * observing them sees the new values without being rebound. Taps on the coupon or its favorite
 * control are logged and handed to an optional Callback.
 */
package li.yapp.sdk.features.coupon.domain

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import li.yapp.sdk.model.gson.YLLink

@Instrumented
data class YLCouponCell(
    var coupon: YLCoupon,
    var isFavorite: Boolean,
    var margin: Int,
    var favoriteIconUrl: String,
    var unFavoriteIconUrl: String,
    var isCountdownCoupon: Boolean,
    var isCountdownCouponStarted: Boolean,
    var countdownTime: Int,
    val showCountdownTime: Boolean,
    var usedText: String,
    var expiredText: String,
    var needsRegistration: Boolean,
    var registrationLinks: List<YLLink>,
    var link: YLLink,
    var designConfig: DesignConfig
) {
    companion object {
        private const val TAG = "YLCouponCell"

        /**
         * Plain properties are reassigned by reference, so the coupon, link and registration list
         * end up shared between src and dst. LiveData fields keep their identity in dst and only
         * have their values set. Because LiveData.setValue must run on the main thread, this
         * method must run there too. A src LiveData that was never set copies as null.
         */
        fun copyParam(src: YLCouponCell, dst: YLCouponCell) {
            dst.coupon = src.coupon
            dst.isFavorite = src.isFavorite
            dst.margin = src.margin
            dst.favoriteIconUrl = src.favoriteIconUrl
            dst.unFavoriteIconUrl = src.unFavoriteIconUrl
            dst.isCountdownCoupon = src.isCountdownCoupon
            dst.isCountdownCouponStarted = src.isCountdownCouponStarted
            dst.countdownTime = src.countdownTime
            dst.usedText = src.usedText
            dst.expiredText = src.expiredText
            dst.needsRegistration = src.needsRegistration
            dst.registrationLinks = src.registrationLinks
            dst.link = src.link

            dst.imageUrl.value = src.imageUrl.value
            dst.imageVisibility.value = src.imageVisibility.value
            dst.textOnlyImageUrl.value = src.textOnlyImageUrl.value
            dst.textOnlyImageVisibility.value = src.textOnlyImageVisibility.value
            dst.title.value = src.title.value
            dst.titleVisibility.value = src.titleVisibility.value
            dst.favoriteVisibility.value = src.favoriteVisibility.value
            dst.expirationDateLabel.value = src.expirationDateLabel.value
            dst.expirationDate.value = src.expirationDate.value
            dst.usedDate.value = src.usedDate.value
            dst.usedVisibility.value = src.usedVisibility.value
            dst.usedLabelText.value = src.usedLabelText.value
            dst.maskVisibility.value = src.maskVisibility.value
            dst.registrationVisibility.value = src.registrationVisibility.value
            // dst keeps its own DesignConfig instance, and only its contents are overwritten.
            DesignConfig.copyParam(src.designConfig, dst.designConfig)
        }
    }

    /**
     * When null, clicks are still logged but have no other effect.
     */
    var callback: Callback? = null

    /**
     * Each LiveData starts with no value and reads as null until it is set here or by copyParam.
     */
    val imageUrl = MutableLiveData<String>()

    val imageVisibility = MutableLiveData<Int>()

    val textOnlyImageUrl = MutableLiveData<String>()

    val textOnlyImageVisibility = MutableLiveData<Int>()

    val title = MutableLiveData<String>()

    val titleVisibility = MutableLiveData<Int>()

    val favoriteVisibility = MutableLiveData<Int>()

    val expirationDateLabel = MutableLiveData<String>()

    val expirationDate = MutableLiveData<String>()

    val usedDate = MutableLiveData<String>()

    val usedVisibility = MutableLiveData<Int>()

    val usedLabelText = MutableLiveData<String>()

    val maskVisibility = MutableLiveData<Int>()

    val registrationVisibility = MutableLiveData<Int>()

    /**
     * The clicked view and this cell are passed on, so one callback can serve many cells and still
     * tell which one was tapped.
     */
    fun onCouponClick(v: View) {
        LogInstrumentation.d(TAG, "[onCouponClick]")
        callback?.redirect(v, this)
    }

    /**
     * isFavorite is not changed here. Any toggling is left to the callback.
     */
    fun onFavoriteClick() {
        LogInstrumentation.d(TAG, "[onFavoriteClick]")
        callback?.switchFavorite(this)
    } // end onFavoriteClick

    /**
     * The owner of the cells supplies this, and each cell forwards its clicks to it.
     */
    interface Callback {
        fun redirect(v: View, cell: YLCouponCell)
        fun switchFavorite(cell: YLCouponCell)
    } // end interface Callback

    /**
     * Colors set in the constructor default to 0. The LiveData colors below start unset.
     */
    data class DesignConfig(
        var expirationLongDateColor: Int = 0,
        var expirationShortDateColor: Int = 0,
        var maskUsedColor: Int = 0,
        var maskRegistrationColor: Int = 0
    ) {
        companion object {
            /**
             * Writes into dst in place, in the same way as the outer copyParam. The constructor
             * colors are assigned first, then the twelve LiveData values.
             */
            fun copyParam(src: DesignConfig, dst: DesignConfig) {
                dst.expirationLongDateColor = src.expirationLongDateColor
                dst.expirationShortDateColor = src.expirationShortDateColor
                dst.maskUsedColor = src.maskUsedColor
                dst.maskRegistrationColor = src.maskRegistrationColor

                dst.titleBackgroundColor.value = src.titleBackgroundColor.value
                dst.titleColor.value = src.titleColor.value
                dst.titleNoImageColor.value = src.titleNoImageColor.value
                dst.expirationBackgroundColor.value = src.expirationBackgroundColor.value
                dst.expirationLabelColor.value = src.expirationLabelColor.value
                dst.expirationDateColor.value = src.expirationDateColor.value
                dst.usedLabelColor.value = src.usedLabelColor.value
                dst.usedDateColor.value = src.usedDateColor.value
                dst.maskColor.value = src.maskColor.value
                dst.registrationBackgroundColor.value = src.registrationBackgroundColor.value
                dst.registrationMessageColor.value = src.registrationMessageColor.value
                dst.registrationLinkColor.value = src.registrationLinkColor.value
            }
        }

        val titleBackgroundColor = MutableLiveData<Int>()
        val titleColor = MutableLiveData<Int>()
        val titleNoImageColor = MutableLiveData<Int>()
        val expirationBackgroundColor = MutableLiveData<Int>()
        val expirationLabelColor = MutableLiveData<Int>()
        val expirationDateColor = MutableLiveData<Int>()
        val usedLabelColor = MutableLiveData<Int>()
        val usedDateColor = MutableLiveData<Int>()
        val maskColor = MutableLiveData<Int>()
        val registrationBackgroundColor = MutableLiveData<Int>()
        val registrationMessageColor = MutableLiveData<Int>()
        val registrationLinkColor = MutableLiveData<Int>()
    }
} // end class YLCouponCell
