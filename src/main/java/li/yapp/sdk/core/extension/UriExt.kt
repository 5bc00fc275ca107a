package li.yapp.sdk.core.extension

import android.net.Uri
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.util.YLUri

/** True for an address on the content server's host (false before the application exists). */
fun Uri.isValvania(): Boolean {
    val context = BaseApplication.application ?: return false
    return YLUri(context, toString()).isValvania()
}
