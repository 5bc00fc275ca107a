package li.yapp.sdk.analytics

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import li.yapp.sdk.R
import li.yapp.sdk.config.YLDefaultManager

/**
 * Firebase Analytics への送信.
 * Sends nothing when the app turns it off (bool resource firebase_analytics_enabled). Events carry
 * the external member ID as the user ID.
 */
class FirebaseAnalyticsProxy(
    private val resources: Resources,
    private val defaultManager: YLDefaultManager,
) {
    private val isEnabled: Boolean
        get() = resources.getBoolean(R.bool.firebase_analytics_enabled)

    fun sendScreenTracking(context: Context, screenName: String, screenClass: String) {
        if (!isEnabled) return
        analytics(context).logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            Bundle().apply {
                putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
                putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass)
            }
        )
    }

    /** An event named by its category, with its action and label as parameters. */
    fun sendEvent(context: Context, category: String, action: String, label: String) {
        if (!isEnabled) return
        analytics(context).logEvent(
            eventName(category),
            Bundle().apply {
                putString("action", action)
                putString("label", label)
            }
        )
    }

    private fun analytics(context: Context): FirebaseAnalytics =
        FirebaseAnalytics.getInstance(context).apply { setUserId(defaultManager.externalMemberId) }

    /**
     * Firebase event names are letters, digits and underscores, start with a letter and have at
     * most 40 characters; anything else in the category becomes an underscore.
     */
    private fun eventName(category: String): String {
        val name = category.replace(Regex("[^A-Za-z0-9_]"), "_").take(MAX_EVENT_NAME_LENGTH)
        return if (name.firstOrNull()?.isLetter() == true) name else "event_$name".take(MAX_EVENT_NAME_LENGTH)
    }

    companion object {
        private const val MAX_EVENT_NAME_LENGTH = 40
    }
}
