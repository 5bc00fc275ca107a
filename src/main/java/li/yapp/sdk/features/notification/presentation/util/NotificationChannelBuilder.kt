package li.yapp.sdk.features.notification.presentation.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import li.yapp.sdk.R

/**
 * プッシュ通知のチャンネル. From Android 8 a notification needs its channel; build() makes it
 * (again making it changes nothing).
 */
class NotificationChannelBuilder(private val context: Context) {

    fun build() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val manager = context.getSystemService(NotificationManager::class.java) ?: return
        manager.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, context.getString(R.string.notification_channel_name), NotificationManager.IMPORTANCE_DEFAULT),
        )
    }

    companion object {
        const val CHANNEL_ID = "default"
    }
}
