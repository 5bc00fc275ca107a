package li.yapp.sdk.core.domain.entity

import android.content.Context
import androidx.annotation.StringRes

/**
 * A message that is either plain text or a string resource, resolved with a Context.
 */
sealed class MessageString {
    abstract fun get(context: Context): String

    data class Text(val text: String) : MessageString() {
        override fun get(context: Context): String = text
    }

    data class Resource(@StringRes val resId: Int) : MessageString() {
        override fun get(context: Context): String = context.getString(resId)
    }
}
