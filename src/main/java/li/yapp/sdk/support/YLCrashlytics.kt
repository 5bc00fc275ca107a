/*
 * Offers static crash-reporting entry points whose methods all ignore their arguments and do
 * nothing.
 */
package li.yapp.sdk.support

import android.content.Context

object YLCrashlytics {
    @JvmStatic
    fun sendException(context: Context, e: Exception) = Unit

    @JvmStatic
    fun log(message: String) = Unit

    @JvmStatic
    fun setLatestConnection(requestUrl: String, response: String) = Unit
}
