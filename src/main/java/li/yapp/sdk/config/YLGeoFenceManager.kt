package li.yapp.sdk.config

import android.Manifest
import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import com.newrelic.agent.android.instrumentation.LogInstrumentation

/**
 * ジオプッシュの領域 (ジオフェンス) の登録.
 * Entering a registered area sends the broadcast ACTION_GEOFENCE to the app.
 */
class YLGeoFenceManager {

    /**
     * Replaces the registered areas with those given: circles of radius metres around each
     * latitude/longitude, reported on entry, kept until removed. Without precise location
     * permission nothing is registered and false comes back.
     */
    @SuppressLint("MissingPermission")
    fun register(context: Context, areas: List<Area>): Boolean {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            LogInstrumentation.d(TAG, "[register] no location permission")
            return false
        }
        val client = LocationServices.getGeofencingClient(context)
        client.removeGeofences(pendingIntent(context))
        if (areas.isEmpty()) {
            return true
        }
        val geofences = areas.map { area ->
            Geofence.Builder()
                .setRequestId(area.id)
                .setCircularRegion(area.latitude, area.longitude, area.radius)
                .setExpirationDuration(Geofence.NEVER_EXPIRE)
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER)
                .build()
        }
        val request = GeofencingRequest.Builder()
            .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
            .addGeofences(geofences)
            .build()
        client.addGeofences(request, pendingIntent(context))
            .addOnFailureListener { LogInstrumentation.e(TAG, "[register] ${it.message}") }
        return true
    }

    /** Removes every registered area. */
    fun removeAll(context: Context) {
        LocationServices.getGeofencingClient(context).removeGeofences(pendingIntent(context))
    }

    private fun pendingIntent(context: Context): PendingIntent =
        PendingIntent.getBroadcast(
            context,
            0,
            Intent(ACTION_GEOFENCE).setPackage(context.packageName),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE,
        )

    /** A geo-push area: its id, centre and radius in metres. */
    data class Area(val id: String, val latitude: Double, val longitude: Double, val radius: Float)

    companion object {
        private const val TAG = "YLGeoFenceManager"
        const val ACTION_GEOFENCE = "li.yapp.sdk.action.GEOFENCE"
    }
}
