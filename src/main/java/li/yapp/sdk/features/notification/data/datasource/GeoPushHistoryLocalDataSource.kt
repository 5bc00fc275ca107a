/*
 * Stores geo-push notification items as a Gson array under one key in private SharedPreferences.
 * Both public calls move to the given dispatcher. add reads the whole list, puts the new item in
 * front and writes the list back.
 */
package li.yapp.sdk.features.notification.data.datasource

import android.content.Context
import androidx.core.content.edit
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.notification.domain.entity.NotificationItem

/**
 * ジオプッシュの受信履歴. Kept as a JSON list in its own preferences (no Room in this build),
 * newest first.
 */
class GeoPushHistoryLocalDataSource(context: Context, private val dispatcher: CoroutineDispatcher) {
    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    suspend fun getAll(): List<NotificationItem> = withContext(dispatcher) { read() }

    suspend fun add(item: NotificationItem) = withContext(dispatcher) {
        // A stored id moves to the front instead of repeating: adding a to [b, a] gives [a, b].
        val items = listOf(item) + read().filter { it.id != item.id }
        // The edit helper applies the change rather than committing it at once.
        preferences.edit { putString(KEY_HISTORY, YLGsonUtil.gson().toJson(items)) }
    }

    private fun read(): List<NotificationItem> {
        // A missing entry reads as an empty list.
        val json = preferences.getString(KEY_HISTORY, null) ?: return emptyList()
        // The TypeToken carries the element type, so Gson builds NotificationItem objects rather
        // than maps.
        return YLGsonUtil.gson().fromJson(json, object : TypeToken<List<NotificationItem>>() {}.type)
    }

    companion object {
        private const val PREFERENCES_NAME = "geo_push_history"
        private const val KEY_HISTORY = "history"
    }
}
