package li.yapp.sdk.analytics

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.Uri
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import li.yapp.sdk.di.ApplicationEntryPoint
import li.yapp.sdk.features.shop.domain.entity.CheckinShopData
import li.yapp.sdk.model.gson.YLAnalyticsEvent

/**
 * 計測 (screen views and events) の送信.
 * Everything goes to Firebase Analytics and to the Valvania data hub. The two proxies are taken
 * from the application's component on the first send; an application without one sends nothing.
 */
object AnalyticsManager {

    private const val TAG = "AnalyticsManager"

    private const val SCREEN_CODE_READER_HISTORY = "CodeReaderHistory"
    private const val SCREEN_POPUP_BIO = "PopupBio"
    private const val SCREEN_EC_MASTER = "EcMaster"
    private const val SCREEN_EC_DETAIL = "EcDetail"
    private const val SCREEN_PRODUCT_DETAIL = "ProductDetail"
    private const val SCREEN_INTRODUCTION = "Introduction"
    private const val SCREEN_VIDEO_PLAY = "VideoPlay"

    private const val CATEGORY_STAMP_CARD = "stamp"
    private const val CATEGORY_WIDGET = "widget"
    private const val CATEGORY_FORM = "form"
    private const val ACTION_PRIZE_DETAIL = "prize_detail"
    private const val ACTION_PRIZE_DISPLAY = "prize_display"
    private const val ACTION_WIDGET_TAPPED = "tapped"
    private const val ACTION_FORM_NEXT_BUTTON = "next_button_tapped"

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private var firebaseAnalyticsProxy: FirebaseAnalyticsProxy? = null

    @JvmStatic
    var dataHubProxy: ValvaniaDataHubProxy? = null
        internal set

    private var isSetUp = false

    /** Takes the proxies from the application's component; later calls do nothing. */
    @JvmStatic
    @Synchronized
    fun setup(context: Context) {
        if (isSetUp) return
        isSetUp = true
        try {
            val entryPoint = EntryPointAccessors.fromApplication(context.applicationContext, ApplicationEntryPoint::class.java)
            firebaseAnalyticsProxy = entryPoint.firebaseAnalyticsProxy()
            dataHubProxy = entryPoint.valvaniaDataHubProxy()
        } catch (e: IllegalStateException) {
            LogInstrumentation.w(TAG, "[setup] no application component: ${e.message}")
        }
    }

    private fun sendScreenTracking(context: Context, screenName: String?, screenClass: String) {
        setup(context)
        // A missing or empty screen name is sent as the name of its kind of screen.
        val name = screenName?.takeIf { it.isNotEmpty() } ?: screenClass
        LogInstrumentation.d(TAG, "[sendScreenTracking] screenName=$name, screenClass=$screenClass")
        firebaseAnalyticsProxy?.sendScreenTracking(context, name, screenClass)
        dataHubProxy?.let { proxy -> scope.launch { proxy.sendScreenTracking(name, screenClass) } }
    }

    private fun sendEvent(context: Context, category: String, action: String, label: String) {
        setup(context)
        LogInstrumentation.d(TAG, "[sendEvent] category=$category, action=$action, label=$label")
        firebaseAnalyticsProxy?.sendEvent(context, category, action, label)
        dataHubProxy?.let { proxy -> scope.launch { proxy.sendEvent(category, action, label) } }
    }

    @JvmStatic
    fun sendScreenTrackingForCodeReaderHistory(activity: Activity) {
        sendScreenTracking(activity, SCREEN_CODE_READER_HISTORY, SCREEN_CODE_READER_HISTORY)
    }

    /** The bio popup's screen name, with the feed's id after a slash. */
    @JvmStatic
    fun sendScreenTrackingForPopupBio(activity: Activity, screenName: String?, id: String) {
        sendScreenTracking(activity, screenName?.let { "$it/$id" }, SCREEN_POPUP_BIO)
    }

    @JvmStatic
    fun sendScreenTrackingForEcMaster(activity: Activity, title: String, tabId: String, screenNameId: String) {
        sendScreenTracking(activity, "$title/$tabId/$screenNameId", SCREEN_EC_MASTER)
    }

    @JvmStatic
    fun sendScreenTrackingForEcDetail(activity: Activity, title: String, tabId: String, screenNameId: String) {
        sendScreenTracking(activity, "$title/$tabId/$screenNameId", SCREEN_EC_DETAIL)
    }

    /** カタログ詳細: the product shown (title/id). */
    @JvmStatic
    fun sendScreenTrackingForProductDetail(activity: Activity, title: String, id: String) {
        sendScreenTracking(activity, "$title/$id", SCREEN_PRODUCT_DETAIL)
    }

    @JvmStatic
    fun sendScreenTrackingForIntroduction(activity: Activity, url: String) {
        sendScreenTracking(activity, url, SCREEN_INTRODUCTION)
    }

    /** A video started from the video list: its title, with the video's id after a slash. */
    @JvmStatic
    fun sendScreenTrackingForVideoPlay(activity: Activity, title: String, videoId: String) {
        sendScreenTracking(activity, "$title/$videoId", SCREEN_VIDEO_PLAY)
    }

    @JvmStatic
    fun sendEventStampCardPrizeDetail(context: Context, analytics: YLAnalyticsEvent) {
        sendEvent(context, analytics.category.ifEmpty { CATEGORY_STAMP_CARD }, ACTION_PRIZE_DETAIL, analytics.label)
    }

    @JvmStatic
    fun sendEventStampCardPrizeDisplay(context: Context, analytics: YLAnalyticsEvent) {
        sendEvent(context, analytics.category.ifEmpty { CATEGORY_STAMP_CARD }, ACTION_PRIZE_DISPLAY, analytics.label)
    }

    @JvmStatic
    fun sendEventForEcImageExpand(activity: Activity, category: String, action: String, label: String) =
        sendEvent(activity, category, action, label)

    @JvmStatic
    fun sendEventForEcAddCart(activity: Activity, category: String, action: String, label: String) =
        sendEvent(activity, category, action, label)

    @JvmStatic
    fun sendEventForEcColorChange(activity: Activity, category: String, action: String, label: String) =
        sendEvent(activity, category, action, label)

    @JvmStatic
    fun sendEventForEcSizeChange(activity: Activity, category: String, action: String, label: String) =
        sendEvent(activity, category, action, label)

    @JvmStatic
    fun sendEventForEcMoveCart(activity: Activity, category: String, action: String, label: String) =
        sendEvent(activity, category, action, label)

    @JvmStatic
    fun sendEventForBookDetailPurchase(context: Context, category: String, action: String, label: String) =
        sendEvent(context, category, action, label)

    @JvmStatic
    fun sendEventForBookDetailRead(activity: Activity, category: String, action: String, label: String) =
        sendEvent(activity, category, action, label)

    /** A home-screen widget opened the app at uri (the widget's link, labelled by its path). */
    @JvmStatic
    fun sendEventForWidgetTapped(context: Context, uri: Uri) {
        sendEvent(context, CATEGORY_WIDGET, ACTION_WIDGET_TAPPED, uri.path.orEmpty())
    }

    /** The form's own category and label; an empty category is sent as "form". */
    @JvmStatic
    fun sendEventForForm2NextButtonTapped(application: Application, category: String?, label: String?) {
        sendEvent(application, category?.takeIf { it.isNotEmpty() } ?: CATEGORY_FORM, ACTION_FORM_NEXT_BUTTON, label.orEmpty())
    }

    /** Check-in at a shop: the shop's own event; an empty category is sent as "checkin". */
    @JvmStatic
    fun sendEventForGPSCheckin(activity: Activity, analytics: CheckinShopData.AnalyticsEvent) {
        sendEvent(activity, analytics.category.ifEmpty { CATEGORY_CHECKIN }, analytics.action.ifEmpty { ACTION_CHECKIN }, analytics.label)
    }

    /** A shop's favourite heart: action "favorite_on" or "favorite_off". */
    @JvmStatic
    fun sendEventForShopFavorite(context: Context, category: String, label: String, isFavorite: Boolean) {
        sendEvent(context, category, if (isFavorite) ACTION_FAVORITE_ON else ACTION_FAVORITE_OFF, label)
    }

    /** A shop's pin on the map. */
    @JvmStatic
    fun sendEventForShopMapPin(context: Context, category: String, label: String) {
        sendEvent(context, category, ACTION_MAP_PIN, label)
    }

    private const val CATEGORY_CHECKIN = "checkin"
    private const val ACTION_CHECKIN = "checkin"
    private const val ACTION_FAVORITE_ON = "favorite_on"
    private const val ACTION_FAVORITE_OFF = "favorite_off"
    private const val ACTION_MAP_PIN = "map_pin"

    /** A push notification's detail opened from the history: its title is the label. */
    @JvmStatic
    fun sendEventForPushDetail(context: Context, title: String) {
        sendEvent(context, "push", "detail", title)
    }
}
