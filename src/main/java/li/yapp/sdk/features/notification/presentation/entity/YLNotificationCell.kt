package li.yapp.sdk.features.notification.presentation.entity

import li.yapp.sdk.features.notification.domain.entity.NotificationItem

/**
 * お知らせ一覧のセル. A tap hands the item to the callback.
 */
class YLNotificationCell(val item: NotificationItem, private val callback: (NotificationItem) -> Unit) {

    fun onClick() = callback(item)
}
