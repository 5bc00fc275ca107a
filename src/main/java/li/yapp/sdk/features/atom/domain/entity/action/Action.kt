package li.yapp.sdk.features.atom.domain.entity.action

import android.net.Uri

/**
 * What a tap does: open url as type (a MIME type such as "application/json" for a tab's content
 * or "text/html" for a web page) with param. EMPTY does nothing.
 */
data class Action(
    val url: Uri,
    val type: String,
    val param: String,
) {
    val hasAction: Boolean
        get() = url.toString().isNotEmpty()

    companion object {
        @JvmField
        val EMPTY = Action(Uri.EMPTY, "", "")
    }
}
