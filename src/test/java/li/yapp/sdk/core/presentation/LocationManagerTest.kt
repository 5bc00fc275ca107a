/*
 * Checks that positions fed into the location client come out of the LocationManager the app's
 * component creates, first as the answer to a pending update request and then as the latest known
 * position. Suspending calls start eagerly on the test thread. The main looper is idled between
 * steps so work queued on it runs before results are read.
 */
package li.yapp.sdk.core.presentation

import android.Manifest
import android.location.Location
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.injection.AppComponent
import app.injection.SharedProvider24
import app.injection.ViewModelProviderFactory
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import li.yapp.sdk.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Positions of the device's location client come out of the LocationManager the app's component makes. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class LocationManagerTest {

    /**
     * UNDISPATCHED with Unconfined runs the block on the calling thread up to its first
     * suspension, so the request is already waiting before the next line feeds a position.
     */
    private fun <T> start(block: suspend () -> T): Deferred<T> =
        GlobalScope.async(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { block() }

    /**
     * Idles the main looper up to 100 times while the result is pending, and getCompleted throws
     * if the coroutine still has not finished after that.
     */
    private fun <T> Deferred<T>.awaitResult(): T {
        repeat(100) { if (!isCompleted) shadowOf(Looper.getMainLooper()).idle() }
        return getCompleted()
    }

    /**
     * Only the latitude differs between fed positions, and the test compares latitudes exactly
     * (delta 0.0).
     */
    private fun position(latitude: Double) = Location("fused").apply { this.latitude = latitude; longitude = 139.7 }

    @Test
    fun fedPositionsComeOutAsUpdateThenAsLatest() {
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = SharedProvider24(ViewModelProviderFactory(app.generatedComponent() as AppComponent, null, null, 24)).create(app)

        val update = start { manager.requestLocationUpdates(true) }
        // Idling before the first feed lets work queued on the main looper finish, so the first
        // fed position reaches the pending request.
        shadowOf(Looper.getMainLooper()).idle()
        LocationServices.feed(position(35.6))
        assertEquals(35.6, update.awaitResult()!!.latitude, 0.0)

        // The second position is fed after the update has completed, so requestLatestLocation has
        // to report 34.7, not the earlier 35.6.
        LocationServices.feed(position(34.7))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(34.7, start { manager.requestLatestLocation() }.awaitResult()!!.latitude, 0.0)
    }
}
