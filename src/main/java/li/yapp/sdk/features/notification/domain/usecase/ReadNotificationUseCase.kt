/*
 * Adds stored read flags to items and records an item as read.
 */
package li.yapp.sdk.features.notification.domain.usecase

import li.yapp.sdk.features.notification.data.repository.ReadNotificationRepository
import li.yapp.sdk.features.notification.domain.entity.NotificationItem

/**
 * 既読管理. A failure to read the state counts as unread.
 */
class ReadNotificationUseCase(private val repository: ReadNotificationRepository) {

    /**
     * This makes one lookup per item, in order, and replaces any isRead value the item already
     * had.
     */
    suspend fun withReadState(items: List<NotificationItem>): List<NotificationItem> =
        items.map { it.copy(isRead = repository.isReadItem(it.id).getOrDefault(false)) }

    /**
     * A failed write is returned in the Result, not thrown.
     */
    suspend fun setRead(item: NotificationItem): Result<Unit> = repository.setReadItem(item.id)
}
