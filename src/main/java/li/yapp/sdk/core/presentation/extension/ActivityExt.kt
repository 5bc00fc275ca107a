package li.yapp.sdk.core.presentation.extension

import android.app.Activity
import android.content.Intent
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.provider.Settings

/**
 * Opens the system settings page of this app (permissions and the like).
 */
fun Activity.startAppDetailsSettings() {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
    startActivity(intent)
}

/**
 * Calls block with the size of the activity's window in pixels (x width, y height).
 */
fun Activity.executeWithWindowSize(block: (Point) -> Unit) {
    val size = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val bounds = windowManager.currentWindowMetrics.bounds
        Point(bounds.width(), bounds.height())
    } else {
        Point().also {
            @Suppress("DEPRECATION")
            windowManager.defaultDisplay.getSize(it)
        }
    }
    block(size)
}
