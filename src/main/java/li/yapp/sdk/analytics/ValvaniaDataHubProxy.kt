package li.yapp.sdk.analytics

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonObject
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.model.database.ValvaniaAnalyticsData
import li.yapp.sdk.model.database.ValvaniaAnalyticsDataDao

/**
 * 計測データ (Valvania data hub) の記録.
 * Each screen view or event is recorded on the device as JSON, with the app, the external member
 * ID and the time; the recorded events are sent to the data hub later.
 */
class ValvaniaDataHubProxy(
    private val context: Context,
    private val gson: Gson,
    private val defaultManager: YLDefaultManager,
    private val dao: ValvaniaAnalyticsDataDao,
) {
    /** A screen view: the screen's name and the name of its kind of screen. */
    suspend fun sendScreenTracking(screenName: String, screenClass: String) {
        record(TYPE_SCREEN) {
            addProperty("screen_name", screenName)
            addProperty("screen_class", screenClass)
        }
    }

    suspend fun sendEvent(category: String, action: String, label: String) {
        record(TYPE_EVENT) {
            addProperty("category", category)
            addProperty("action", action)
            addProperty("label", label)
        }
    }

    private suspend fun record(type: String, fill: JsonObject.() -> Unit) {
        val now = System.currentTimeMillis()
        val json = JsonObject().apply {
            addProperty("type", type)
            addProperty("app_id", context.packageName)
            addProperty("member_id", defaultManager.externalMemberId)
            addProperty("timestamp", now)
            fill()
        }
        dao.insert(ValvaniaAnalyticsData(json = gson.toJson(json), createdAt = now))
    }

    companion object {
        private const val TYPE_SCREEN = "screen"
        private const val TYPE_EVENT = "event"
    }
}
