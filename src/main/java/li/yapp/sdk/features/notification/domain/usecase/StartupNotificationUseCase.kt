package li.yapp.sdk.features.notification.domain.usecase

import li.yapp.sdk.features.notification.domain.entity.NotificationItem

/**
 * 起動時のお知らせ: the app was opened from a push notification whose id is given; that item of
 * the history is marked read and returned. Null when there is no such id or item.
 */
class StartupNotificationUseCase(
    private val readNotificationUseCase: ReadNotificationUseCase,
    private val notificationHistoryUseCase: NotificationHistoryUseCase,
) {
    suspend fun retrieve(fcmId: String?): NotificationItem? {
        if (fcmId.isNullOrEmpty()) return null
        val item = notificationHistoryUseCase.getHistory().getOrNull()?.get()?.firstOrNull { it.id == fcmId } ?: return null
        readNotificationUseCase.setRead(item)
        return item.copy(isRead = true)
    }
}
