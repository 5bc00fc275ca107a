package li.yapp.sdk.core.util

import android.content.Context
import android.net.Uri
import li.yapp.sdk.core.data.api.ApiPaths

/**
 * The content server's address.
 */
object YLAPIUtil {
    /** The base URL's scheme, path and host; a link to that host is the app's own. */
    @JvmStatic
    fun endpoint(context: Context): Triple<String, String, String> {
        val uri = Uri.parse(ApiPaths.baseUrl(context))
        return Triple(uri.scheme.orEmpty(), uri.path.orEmpty(), uri.host.orEmpty())
    }
}
