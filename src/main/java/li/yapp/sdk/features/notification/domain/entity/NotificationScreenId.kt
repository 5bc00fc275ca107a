package li.yapp.sdk.features.notification.domain.entity

/**
 * お知らせ履歴画面のID (the feed id). constructor_impl is the Java name of the value-class
 * constructor the Java callers use.
 */
data class NotificationScreenId(val value: String) {
    companion object {
        @JvmStatic
        fun constructor_impl(value: String): NotificationScreenId = NotificationScreenId(value)
    }
}
