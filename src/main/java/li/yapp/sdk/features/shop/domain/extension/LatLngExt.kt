package li.yapp.sdk.features.shop.domain.extension

import android.location.Location
import com.google.android.gms.maps.model.LatLng

/** The distance from the current location, in km. */
data class LocationDistance(val distanceKM: Float)

/**
 * The straight-line distance from location to this point, or null when it is farther than
 * maxDistanceKM (such a shop shows no distance and sorts last).
 */
fun LatLng.calculateDistance(location: Location, maxDistanceKM: Double): LocationDistance? {
    val results = FloatArray(1)
    Location.distanceBetween(location.latitude, location.longitude, latitude, longitude, results)
    val km = results[0] / 1000f
    return if (km > maxDistanceKM) null else LocationDistance(km)
}
