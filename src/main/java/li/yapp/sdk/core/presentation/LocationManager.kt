package li.yapp.sdk.core.presentation

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.os.Looper
import androidx.core.content.ContextCompat
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * The device location (android.location.LocationManager, GPS or network provider). Without a
 * location permission or an enabled provider every request answers null.
 */
class LocationManager(private val context: Context) {
    private val manager: android.location.LocationManager?
        get() = context.getSystemService(Context.LOCATION_SERVICE) as? android.location.LocationManager

    private fun hasPermission(): Boolean = listOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
    ).any { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    private fun providers(manager: android.location.LocationManager): List<String> =
        listOf(android.location.LocationManager.GPS_PROVIDER, android.location.LocationManager.NETWORK_PROVIDER)
            .filter { manager.isProviderEnabled(it) }

    /** The newest last known fix of the enabled providers. */
    @SuppressLint("MissingPermission")
    suspend fun requestLatestLocation(): Location? {
        val manager = manager ?: return null
        if (!hasPermission()) return null
        return providers(manager).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
            ?: requestLocationUpdates(true)
    }

    /** Waits for the next fix of the first enabled provider (singleUpdate: one fix only). */
    @SuppressLint("MissingPermission")
    suspend fun requestLocationUpdates(singleUpdate: Boolean): Location? {
        val manager = manager ?: return null
        if (!hasPermission()) return null
        val provider = providers(manager).firstOrNull() ?: return null
        return suspendCancellableCoroutine { continuation ->
            val listener = object : LocationListener {
                override fun onLocationChanged(location: Location) {
                    if (singleUpdate) manager.removeUpdates(this)
                    if (continuation.isActive) continuation.resume(location)
                }
            }
            manager.requestLocationUpdates(provider, 0L, 0f, listener, Looper.getMainLooper())
            continuation.invokeOnCancellation { manager.removeUpdates(listener) }
        }
    }

    fun interface Factory {
        fun create(context: Context): LocationManager
    }
}
