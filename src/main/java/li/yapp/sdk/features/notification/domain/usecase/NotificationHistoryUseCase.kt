/*
 * Reads the local geo-push list first, then syncs the server history, appends the geo-push items
 * to its entries and sorts the combined list by date.
 */
package li.yapp.sdk.features.notification.domain.usecase

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.notification.data.repository.GeoPushHistoryRepository
import li.yapp.sdk.features.notification.data.repository.NotificationRepository
import li.yapp.sdk.features.notification.domain.entity.NotificationItem

/**
 * お知らせ履歴: the server's history joined with the geo-push notifications received here,
 * newest first.
 */
class NotificationHistoryUseCase(
    private val notificationRepository: NotificationRepository,
    private val geoPushHistoryRepository: GeoPushHistoryRepository,
) {
    suspend fun getHistory(): Result<Cacheable<List<NotificationItem>>> {
        // This is read outside any Result, so an exception here is thrown rather than returned as
        // a failure.
        val geoPush = geoPushHistoryRepository.getAll()
        // Dates compare as text, so "9" ranks above "10". An id present in both lists appears
        // twice.
        return notificationRepository.sync().map { data ->
            data.map { (it.items + geoPush).sortedByDescending { item -> item.date } }
        }
    }
}
