package li.yapp.sdk.core.data.api

import android.content.Context
import li.yapp.sdk.R

/**
 * コンテンツサーバーのパス.
 * The paths are relative, so YLService resolves them against its base URL (the string resource
 * api_base_url); every path the core data sources request is written here.
 */
object ApiPaths {
    const val LAYOUT = "api/v1.1/layout"
    const val ACTIVATION = "api/v1.1/activation"
    const val MEMBER_ID_SYNC = "api/v1.1/member_id_sync"
    const val FCM_TOKEN = "api/v1.1/fcm_token"

    /** Icons named by file name alone are served from here. */
    const val ICONS = "icons/"

    /** The base URL, ending with "/". */
    fun baseUrl(context: Context): String =
        context.getString(R.string.api_base_url).trimEnd('/') + "/"

    /**
     * A path starting with "/" is put under the base URL; anything else (a full address) is
     * returned unchanged.
     */
    fun resolve(context: Context, hrefOrPath: String): String =
        if (hrefOrPath.startsWith("/")) baseUrl(context) + hrefOrPath.trimStart('/') else hrefOrPath

    /**
     * An icon's address: a bare file name is looked up under ICONS, a path under the base URL, and
     * a full address is kept.
     */
    fun iconUrl(context: Context, src: String): String = when {
        src.isEmpty() || src.contains("://") -> src
        src.startsWith("/") -> baseUrl(context) + src.trimStart('/')
        else -> baseUrl(context) + ICONS + src
    }
}
