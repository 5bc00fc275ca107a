/*
 * Wraps one call to the geofence receiver's notifyGeoMessage for a fixed context and notification
 * item as a suspend invokable.
 */
package geofence

import android.content.Context
import li.yapp.sdk.core.receiver.YLGeoFenceBroadcastReceiver
import li.yapp.sdk.features.notification.domain.entity.NotificationItem

internal class GeoMessageSuspendLambda(
    private val receiver: YLGeoFenceBroadcastReceiver,
    private val context: Context,
    private val item: NotificationItem,
) {
    suspend operator fun invoke() {
        receiver.notifyGeoMessage(context, item)
    }
}
