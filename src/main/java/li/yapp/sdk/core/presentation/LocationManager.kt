package li.yapp.sdk.core.presentation

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import androidx.core.content.ContextCompat
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.Priority
import kotlinx.coroutines.flow.first
import li.yapp.sdk.core.data.LocationRepository

/**
 * The device location through Play services' fused location client (LocationRepository). Without
 * a location permission, or when the location settings don't allow it, every request answers null.
 */
class LocationManager(
    private val context: Context,
    private val locationRepository: LocationRepository,
) {
    private fun hasPermission(): Boolean = listOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
    ).any { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    /** The last known location, else the next one. */
    suspend fun requestLatestLocation(): Location? {
        if (!hasPermission()) return null
        return locationRepository.getLastLocation() ?: requestLocationUpdates(true)
    }

    /** Waits for the next location (singleUpdate: the client is asked for one update only). */
    suspend fun requestLocationUpdates(singleUpdate: Boolean): Location? {
        if (!hasPermission() || !locationRepository.checkLocationSettings(null)) return null
        val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 0L)
            .apply { if (singleUpdate) setMaxUpdates(1) }
            .build()
        return locationRepository.requestLocationUpdates(request).first()
    }

    fun interface Factory {
        fun create(context: Context): LocationManager
    }
}
