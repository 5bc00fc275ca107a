package li.yapp.sdk.core.util

import android.content.Context
import android.net.Uri
import li.yapp.sdk.core.data.api.ApiPaths

/**
 * An address the app was asked to open, judged against the content server (the string resource
 * api_base_url).
 */
class YLUri(private val context: Context, val url: String) {

    private val uri: Uri = Uri.parse(url)

    fun isHttpOrHttps(): Boolean = uri.scheme == "http" || uri.scheme == "https"

    /** True for an address on the content server's host. */
    fun isValvania(): Boolean = isValvaniaHost(uri, ApiPaths.baseUrl(context))

    companion object {
        internal fun isValvaniaHost(uri: Uri, baseUrl: String): Boolean {
            val host = uri.host ?: return false
            return host.equals(Uri.parse(baseUrl).host, ignoreCase = true)
        }
    }
}
