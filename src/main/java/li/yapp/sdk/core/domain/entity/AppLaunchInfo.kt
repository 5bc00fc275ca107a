package li.yapp.sdk.core.domain.entity

import android.net.Uri

/**
 * Another app that this app may open: its package name and the address that opens it.
 */
data class AppLaunchInfo(
    val packageName: String,
    val uri: Uri,
)
