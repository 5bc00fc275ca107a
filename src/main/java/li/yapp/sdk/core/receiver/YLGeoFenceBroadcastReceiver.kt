/*
 * Turns geofence enter events into notifications. onReceive checks the event and builds one
 * NotificationItem per triggering geofence. It then keeps the broadcast alive with goAsync while a
 * scope shared by all instances hands each item, with this receiver and the context, to
 * GeoMessageSuspendLambda. notifyGeoMessage stores an item in the history, then posts it.
 */
package li.yapp.sdk.core.receiver

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingEvent
import dagger.hilt.android.AndroidEntryPoint
import geofence.GeoMessageSuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.features.notification.data.repository.GeoPushHistoryRepository
import li.yapp.sdk.features.notification.domain.entity.NotificationItem
import li.yapp.sdk.features.notification.presentation.util.NotificationChannelBuilder
import javax.inject.Inject

/**
 * ジオプッシュの受信: entering an area registered by YLGeoFenceManager posts a notification for
 * it (titled with the app's name) and keeps it in the geo-push history.
 */
@AndroidEntryPoint
class YLGeoFenceBroadcastReceiver : Hilt_YLGeoFenceBroadcastReceiver() {

    @Inject
    lateinit var geoPushHistoryRepository: GeoPushHistoryRepository

    override fun onReceive(context: Context, intent: Intent) {
        // Must come first: the base class injects geoPushHistoryRepository here.
        super.onReceive(context, intent)
        // fromIntent returns null when the intent carries no geofencing data, and such broadcasts
        // are ignored.
        val event = GeofencingEvent.fromIntent(intent) ?: return
        // Exit and dwell transitions, and events with errors, post nothing.
        if (event.hasError() || event.geofenceTransition != Geofence.GEOFENCE_TRANSITION_ENTER) return
        val title = context.applicationInfo.loadLabel(context.packageManager).toString()
        // The geofence's request id becomes the item id and fills the message text; no triggering
        // geofences gives an empty list and no notifications.
        val items = event.triggeringGeofences.orEmpty().map {
            NotificationItem(id = it.requestId, title = title, message = context.getString(R.string.geo_push_message, it.requestId))
        }
        // goAsync keeps the broadcast alive after onReceive returns; finish must be called once
        // the work ends.
        val pendingResult = goAsync()
        scope.launch {
            items.forEach { GeoMessageSuspendLambda(this@YLGeoFenceBroadcastReceiver, context, it)() }
            pendingResult.finish()
        }
    }

    /** Keeps item in the history and posts its notification; a tap opens the app. */
    @SuppressLint("MissingPermission")
    suspend fun notifyGeoMessage(context: Context, item: NotificationItem) {
        geoPushHistoryRepository.add(item)
        NotificationChannelBuilder(context).build()
        // Null when the package has no launcher activity; the notification then has no tap action.
        val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val notification = NotificationCompat.Builder(context, NotificationChannelBuilder.CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.ic_dialog_info)
            .setContentTitle(item.title)
            .setContentText(item.message)
            .setAutoCancel(true)
            .setContentIntent(launchIntent?.let { PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_IMMUTABLE) })
            .build()
        // The id is the request id's hash, so entering the same area again replaces its earlier
        // notification instead of adding another.
        NotificationManagerCompat.from(context).notify(item.id.hashCode(), notification)
    }

    private companion object {
        /**
         * Held in the companion because a receiver object does not outlive its broadcast;
         * SupervisorJob keeps one failed launch from cancelling the others.
         */
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }
}
