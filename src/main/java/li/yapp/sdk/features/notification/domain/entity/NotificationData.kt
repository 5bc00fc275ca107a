package li.yapp.sdk.features.notification.domain.entity

/**
 * お知らせ履歴: the items newest first, the header texts shown above them, and the tab name
 * (null until known).
 */
data class NotificationData(
    val screenId: NotificationScreenId,
    val items: List<NotificationItem>,
    val headers: List<String>,
    val tabName: String?,
)
