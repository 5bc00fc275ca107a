/*
 * Fetches the notification history from one fixed relative path through YLService and returns the
 * parsed feed unchanged.
 */
package li.yapp.sdk.features.notification.data.datasource

import li.yapp.sdk.features.notification.data.api.YLNotificationJSON
import li.yapp.sdk.model.api.YLService

/**
 * お知らせ履歴のデータソース. Errors are thrown.
 */
class NotificationRemoteDataSource(private val service: YLService) {

    suspend fun requestNotifications(): YLNotificationJSON = service.requestNotification(NOTIFICATION_HISTORY)

    companion object {
        // Relative path resolved by YLService.
        const val NOTIFICATION_HISTORY = "api/v1.1/tab/notification/history"
    }
}
