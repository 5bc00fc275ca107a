package li.yapp.sdk.config

import android.content.Context
import androidx.core.content.edit

/**
 * アプリの設定値を SharedPreferences に保存する.
 */
class YLDefaultManager(context: Context) {
    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * 外部会員ID. Null until one is stored.
     */
    var externalMemberId: String?
        get() = preferences.getString(KEY_EXTERNAL_MEMBER_ID, null)
        set(value) = preferences.edit { putString(KEY_EXTERNAL_MEMBER_ID, value) }

    /**
     * 購読の商品ID. Empty when the app sells no subscription.
     */
    var subscriptionSkus: Set<String>
        get() = preferences.getStringSet(KEY_SUBSCRIPTION_SKUS, null) ?: emptySet()
        set(value) = preferences.edit { putStringSet(KEY_SUBSCRIPTION_SKUS, value) }

    /**
     * 既読のお知らせID. Empty until a notification is opened.
     */
    var readNotificationIds: Set<String>
        get() = preferences.getStringSet(KEY_READ_NOTIFICATION_IDS, null) ?: emptySet()
        set(value) = preferences.edit { putStringSet(KEY_READ_NOTIFICATION_IDS, value) }

    /**
     * The show-once welcome screen URLs already shown.
     */
    val loadedWelcomeUrl: Set<String>
        get() = preferences.getStringSet(KEY_LOADED_WELCOME_URL, null) ?: emptySet()

    fun addLoadedWelcomeUrl(url: String) =
        preferences.edit { putStringSet(KEY_LOADED_WELCOME_URL, loadedWelcomeUrl + url) }

    /**
     * Forgets every stored setting but the subscription product IDs (what the app sells).
     */
    fun reset() = subscriptionSkus.let { skus -> preferences.edit { clear(); putStringSet(KEY_SUBSCRIPTION_SKUS, skus) } }

    companion object {
        private const val PREFERENCES_NAME = "yl_default_manager"
        private const val KEY_EXTERNAL_MEMBER_ID = "external_member_id"
        private const val KEY_SUBSCRIPTION_SKUS = "subscription_skus"
        private const val KEY_READ_NOTIFICATION_IDS = "read_notification_ids"
        private const val KEY_LOADED_WELCOME_URL = "loaded_welcome_url"
    }
}
