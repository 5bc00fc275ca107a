/*
 * onViewCreated starts the search at once when the location permissions are granted, or else asks
 * for them. startSearch sets locationManager, registers locationListener on the main looper, shows
 * gpsDialog and starts the timeout held in disposable. This is the state that closing the dialog
 * and onLifecycleStop tear down. A fix reaches onLocation, which closes the dialog and runs the
 * check-in in the view's lifecycle scope. Outcomes are reported by toast or by the shop list
 * dialog.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.widget.FrameLayout
import android.view.ViewGroup
import android.view.LayoutInflater
import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.shop.callbacks.GPSCheckinDialogCloseListener
import app.shop.callbacks.GPSCheckinFragmentAction
import app.shop.callbacks.GPSPermissionResultHandler
import app.shop.callbacks.GPSCheckinStopObserver
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.features.shop.domain.usecase.CheckinUseCase
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.core.presentation.view.interfaces.NavigationBarTitleSource
import li.yapp.sdk.core.presentation.view.navigationTitleArgument

/**
 * GPSチェックイン: waits (with the GPS dialog) for a fix of the GPS provider, asks the check-in
 * server for the shops in range, and lists them (YLShopListDialog). Without a fix within
 * TIMEOUT_SECONDS, or when the dialog is closed, the search stops.
 */
@AndroidEntryPoint
class GPSCheckinFragment : Hilt_GPSCheckinFragment(), NavigationBarTitleSource {

    override fun observeNavigationTitle(): Flow<String> = navigationTitleArgument()

    @Inject
    lateinit var checkinUseCase: CheckinUseCase

    @Inject
    lateinit var permissionManager: PermissionManager

    /**
     * Assigned in startSearch just before registering for updates, so it is already set even when
     * that registration throws.
     */
    @JvmField
    var locationManager: LocationManager? = null

    /**
     * Each fix calls onLocation. With a zero interval and zero distance, fixes keep arriving until
     * the updates are removed.
     */
    @JvmField
    val locationListener: LocationListener = LocationListener { location -> onLocation(location) }

    /** The search timeout. */
    @JvmField
    var disposable: Disposable? = null

    /**
     * Set while the GPS dialog is shown; onLocation and onLifecycleStop reset it to null after
     * dismissing it.
     */
    private var gpsDialog: YLGPSDialog? = null

    /**
     * Evaluated on first use in onLocation and cached for the fragment's lifetime.
     */
    private val checkinUrl: String by lazy { GPSCheckinFragmentAction(this, 0).invoke() as String }

    // Without a view onViewCreated never ran and the search never started: an empty view.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Added before any search can start, and tied to the view's lifecycle rather than the
        // fragment's.
        viewLifecycleOwner.lifecycle.addObserver(GPSCheckinStopObserver(this))
        // All location permissions must be granted; a partial grant leads to a new request.
        if (permissionManager.checkPermissionStates(PermissionManager.locationPermissions).allGranted) {
            startSearch()
        } else {
            @Suppress("UNCHECKED_CAST")
            permissionManager.requestPermissions(
                PermissionManager.locationPermissions,
                GPSPermissionResultHandler(this) as (PermissionManager.PermissionRequestResult) -> Unit,
            )
        }
    }

    /**
     * On denial only a toast appears; no listener, dialog or timeout is set up.
     */
    fun onLocationPermissionResult(allGranted: Boolean) {
        if (allGranted) startSearch() else showMessage(R.string.shop_message_location_permission_denied)
    }

    @SuppressLint("MissingPermission")
    fun startSearch() {
        val manager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // With the provider off, nothing is registered or shown; the fragment only runs its action
        // and returns.
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // GPS is off: the location settings screen opens.
            GPSCheckinFragmentAction(this, 1).invoke()
            return
        }
        locationManager = manager
        try {
            // A zero interval and zero distance ask for every fix the GPS provider produces.
            // Callbacks run on the main looper, so onLocation runs on the UI thread.
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, locationListener, Looper.getMainLooper())
        } catch (e: RuntimeException) {
            // No permission or no GPS provider.
            Log.w(TAG, "[startSearch]", e)
            showMessage(R.string.common_message_not_found_location)
            return
        }
        // The dialog appears only after registration succeeded, and its close listener is bound to
        // this fragment.
        gpsDialog = YLGPSDialog.newInstance(GPSCheckinDialogCloseListener(this)).also {
            it.show(childFragmentManager, YLGPSDialog.TAG)
        }
        val main = Handler(Looper.getMainLooper())
        // Completable.timer fires on an Rx computation thread, so the toast and the dismissal are
        // posted to the main looper. After 30 seconds without a fix the not-found message appears.
        disposable = Completable.timer(TIMEOUT_SECONDS, TimeUnit.SECONDS).subscribe {
            main.post {
                showMessage(R.string.common_message_not_found_location)
                gpsDialog?.dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Each fix starts its own check-in request. On a later fix, gpsDialog is already null and only
     * the request runs.
     */
    private fun onLocation(location: Location) {
        Log.d(TAG, "[onLocation] location=$location")
        // Closing the dialog removes the updates and the timeout (GPSCheckinDialogCloseListener).
        gpsDialog?.dismissAllowingStateLoss()
        gpsDialog = null
        // The view's lifecycle scope cancels the request when the view is destroyed, so no result
        // is shown then.
        viewLifecycleOwner.lifecycleScope.launch {
            // An empty list is still a success but is shown as "no shop"; only a failed Result
            // shows the connection error.
            checkinUseCase.checkin(checkinUrl, location.latitude, location.longitude).fold(
                onSuccess = { shops ->
                    if (shops.isEmpty()) {
                        showMessage(R.string.checkin_dialog_no_shop)
                    } else {
                        YLShopListDialog.newInstance(shops).show(parentFragmentManager, YLShopListDialog.TAG)
                    }
                },
                onFailure = { showMessage(R.string.checkin_dialog_connection_error) },
            )
        }
    }

    private fun showMessage(resId: Int) {
        // With no context the message is dropped instead of throwing.
        context?.let { Toast.makeText(it, resId, Toast.LENGTH_SHORT).show() }
    }

    /** The view is stopped: the search ends as if the dialog were closed. */
    fun onLifecycleStop() {
        // gpsDialog is cleared before the close listener runs, so a later fix finds no dialog to
        // dismiss.
        gpsDialog?.dismissAllowingStateLoss()
        gpsDialog = null
        GPSCheckinDialogCloseListener(this).onDialogClosed()
    }

    companion object {
        @JvmField
        val TAG: String = "GPSCheckinFragment"
        /** The check-in server's address. */
        const val ARGUMENT_KEY = "ARGUMENT_KEY"
        /**
         * Seconds the timeout in startSearch waits for a fix.
         */
        const val TIMEOUT_SECONDS = 30L

        /**
         * The check-in address is stored in the arguments under ARGUMENT_KEY, so it survives
         * fragment recreation.
         */
        fun newInstance(checkinUrl: String): GPSCheckinFragment =
            GPSCheckinFragment().apply { arguments = Bundle().apply { putString(ARGUMENT_KEY, checkinUrl) } }
    }
}
