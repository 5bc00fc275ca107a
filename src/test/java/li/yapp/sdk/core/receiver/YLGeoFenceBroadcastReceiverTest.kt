/*
 * Sends the broadcast that the location client would deliver on entering a geofence, built by hand
 * for the app's own package. The intent carries YLGeoFenceManager.ACTION_GEOFENCE, and its extras
 * hold the transition type and a list of serialized Geofence objects. The test then pumps the main
 * looper until the receiver posts a notification, and checks the notification's text and title.
 * The only geofence here has the request id "station", which the expected notification text begins
 * with.
 */
package li.yapp.sdk.core.receiver

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.google.android.gms.common.internal.safeparcel.SafeParcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.android.gms.location.Geofence
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.config.YLGeoFenceManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Entering a geo-push area (the location client's broadcast to the app) posts its notification. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class YLGeoFenceBroadcastReceiverTest {

    @Test
    fun enteringAnAreaPostsItsNotification() {
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        // Only the request id matters to the assertions. The region, expiry and transition type
        // are needed for the builder to produce a valid Geofence.
        val geofence = Geofence.Builder().setRequestId("station").setCircularRegion(35.6, 139.7, 100f)
            .setExpirationDuration(Geofence.NEVER_EXPIRE).setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER).build()
        app.sendBroadcast(
            Intent(YLGeoFenceManager.ACTION_GEOFENCE).setPackage(app.packageName)
                .putExtra("com.google.android.location.intent.extra.transition", Geofence.GEOFENCE_TRANSITION_ENTER)
                .putExtra("com.google.android.location.intent.extra.geofence_list", arrayListOf(SafeParcelableSerializer.serializeToBytes(geofence as SafeParcelable))),
        )
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // The wait is capped at 15 seconds. Each pass runs the main looper's pending work, then
        // sleeps 20 ms so background threads can make progress. The loop stops as soon as a
        // notification appears.
        val end = System.currentTimeMillis() + 15_000
        while (notifications.allNotifications.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // single() fails if the receiver posted no notification or more than one.
        val notification = notifications.allNotifications.single()
        // The body text is the geofence's request id followed by a fixed phrase.
        assertEquals("station の近くに来ました", notification.extras.getString("android.text"))
        assertEquals("My App", notification.extras.getString("android.title"))
    }
}
