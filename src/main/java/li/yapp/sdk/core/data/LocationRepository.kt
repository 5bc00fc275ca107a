/*
 * Wraps Google Play services location calls in coroutines. checkLocationSettings and
 * getLastLocation turn one-shot Task listeners into suspend calls. requestLocationUpdates turns a
 * location callback into a Flow. All three use the shared high-accuracy default request. The
 * permission lint check is suppressed, so callers must already hold location permission before
 * using them.
 */
package li.yapp.sdk.core.data

import android.annotation.SuppressLint
import android.location.Location
import android.os.Looper
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class LocationRepository(
    private val fusedLocationProviderClient: FusedLocationProviderClient,
    private val settingsClient: SettingsClient
) {

    companion object {
        private val defaultLocationRequest =
            LocationRequest.create().run {
                // high accuracy
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY

                // Values are in milliseconds: 3600000 asks for a regular update once an hour.
                // fastestInterval of 1000 lets updates come as often as once a second when other
                // requests supply them.
                interval = 3600000
                fastestInterval = 1000

                this
            }
    }

    /**
     * Checks the device settings against the default request and returns true when they satisfy
     * it. On failure, only a ResolvableApiException with a non-null handler is passed on, and the
     * handler's result becomes the answer; every other failure returns false.
     */
    suspend fun checkLocationSettings(resolveHandler: (suspend (ResolvableApiException) -> Boolean)?): Boolean {
        val result = suspendCoroutine<Result<Boolean>> { continuation ->
            settingsClient
                .checkLocationSettings(
                    LocationSettingsRequest.Builder()
                        .apply { addLocationRequest(defaultLocationRequest) }
                        .build()
                )
                .addOnSuccessListener {
                    // 利用可能
                    continuation.resume(Result.success(true))
                }
                .addOnFailureListener {
                    continuation.resume(Result.failure(it))
                }
        }
        if (result.isSuccess) {
            // The success branch only ever resumes with true, so the false default is never
            // reached.
            return result.getOrDefault(false)
        }
        val exception = result.exceptionOrNull()
        if (resolveHandler == null || exception !is ResolvableApiException) {
            return false
        }
        return resolveHandler(exception)
    }

    @SuppressLint("MissingPermission")
    suspend fun getLastLocation(): Location? =
        suspendCoroutine { continuation ->
            fusedLocationProviderClient.lastLocation
                .addOnSuccessListener {
                    // Failure and cancellation both resume with null, so a null result cannot tell
                    // the caller which of these cases happened.
                    continuation.resume(it)
                }
                .addOnFailureListener {
                    continuation.resume(null)
                }
                .addOnCanceledListener {
                    continuation.resume(null)
                }
        }

    @SuppressLint("MissingPermission")
    fun requestLocationUpdates(locationRequest: LocationRequest = defaultLocationRequest): Flow<Location> =
        callbackFlow<Location> {
            val callback = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    // Results that carry no last location are skipped, so the flow emits only
                    // non-null locations.
                    locationResult.lastLocation?.let { trySendBlocking(it) }
                }
            }

            val task =
                fusedLocationProviderClient.requestLocationUpdates(
                    locationRequest,
                    callback,
                    Looper.getMainLooper()
                )

            // If registering for updates fails, the flow closes with that exception, and
            // collectors receive it as an error.
            task.addOnFailureListener {
                close(it)
            }

            // Suspends until the collector cancels or the flow closes, then removes the callback
            // so the provider stops sending updates.
            awaitClose {
                fusedLocationProviderClient.removeLocationUpdates(callback)
            }
        }
}
