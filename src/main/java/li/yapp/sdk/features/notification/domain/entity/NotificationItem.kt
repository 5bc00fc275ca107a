package li.yapp.sdk.features.notification.domain.entity

import li.yapp.sdk.model.gson.YLLink

/**
 * お知らせ1件. Passed to the detail dialog as JSON (argument "entry"), so every field has a
 * default for Gson.
 */
data class NotificationItem(
    val id: String = "",
    val title: String = "",
    val message: String = "",
    val date: String = "",
    val link: YLLink = YLLink(),
    val isRead: Boolean = false,
)
