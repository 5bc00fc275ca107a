package li.yapp.sdk.core.presentation.legacy

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLLink

/**
 * 画面遷移の指定: which entry to open, from which activity, optionally in which activity class
 * and with which extras. YLRouter opens it.
 */
class YLRedirectConfig private constructor(
    val activity: Activity,
    val entry: YLEntry,
    val activityClass: Class<out Activity>?,
    val bundle: Bundle,
) {
    /**
     * Collects the redirect. Without an activity (a context that belongs to none, a detached
     * fragment) or without an entry, redirect() does nothing.
     */
    class Builder internal constructor(private val activity: Activity?) {
        private var entry: YLEntry? = null
        private var activityClass: Class<out Activity>? = null
        private val bundle = Bundle()

        fun entry(entry: YLEntry): Builder = apply { this.entry = entry }

        /** An entry that carries only link. */
        fun fakeEntry(link: YLLink): Builder = entry(YLCommonEntry.makeFakeEntry(link))

        /** An entry that carries only a link to url. */
        fun fakeEntry(url: String): Builder = fakeEntry(YLLink().apply { href = url })

        fun activityClass(activityClass: Class<out Activity>): Builder = apply { this.activityClass = activityClass }

        /** An extra handed to the screen that opens. */
        fun putBundle(key: String, value: String): Builder = apply { bundle.putString(key, value) }

        fun redirect() {
            val activity = activity
            val entry = entry
            if (activity == null || entry == null) {
                LogInstrumentation.w(TAG, "[redirect] activity=$activity, entry=$entry")
                return
            }
            YLRouter.redirect(YLRedirectConfig(activity, entry, activityClass, bundle))
        }
    }

    companion object {
        private const val TAG = "YLRedirectConfig"

        @JvmStatic
        fun from(context: Context): Builder = Builder(context.findActivity())

        @JvmStatic
        fun from(fragment: Fragment): Builder = Builder(fragment.activity)

        private tailrec fun Context.findActivity(): Activity? = when (this) {
            is Activity -> this
            is ContextWrapper -> baseContext.findActivity()
            else -> null
        }
    }
}
