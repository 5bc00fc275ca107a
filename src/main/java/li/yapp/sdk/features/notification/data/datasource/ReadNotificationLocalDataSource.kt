/*
 * Answers and records whether a notification id has been read, using the id collection kept in
 * YLDefaultManager. Each call switches to the given dispatcher.
 */
package li.yapp.sdk.features.notification.data.datasource

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import li.yapp.sdk.config.YLDefaultManager

/**
 * 既読のお知らせIDを保存するデータソース (kept with the app settings).
 */
class ReadNotificationLocalDataSource(
    private val defaultManager: YLDefaultManager,
    private val dispatcher: CoroutineDispatcher,
) {
    /**
     * An id never passed to setRead counts as unread.
     */
    suspend fun isRead(id: String): Boolean = withContext(dispatcher) {
        id in defaultManager.readNotificationIds
    }

    suspend fun setRead(id: String) = withContext(dispatcher) {
        // Reads the stored ids, adds this one and writes the whole collection back.
        defaultManager.readNotificationIds = defaultManager.readNotificationIds + id
    }
}
