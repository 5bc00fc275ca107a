/*
 * Handles the result of the location permission request for GPSCheckinFragment. It logs the result
 * and passes the fragment a single flag that is true only when every requested permission was
 * granted.
 */
package app.shop.callbacks;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.features.shop.presentation.view.GPSCheckinFragment;

public final class GPSPermissionResultHandler extends va.n_2 implements ua.k_2 {
    public final GPSCheckinFragment fragment;

    public GPSPermissionResultHandler(GPSCheckinFragment gPSCheckinFragment) {
        super(1);
        this.fragment = gPSCheckinFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        PermissionManager.PermissionRequestResult result = (PermissionManager.PermissionRequestResult) obj;
        va.l_2.e(result, "result");
        LogInstrumentation.d(GPSCheckinFragment.TAG, "[onRequestPermissionsResult] result=" + result);
        // A partial grant arrives at the fragment as false, because only getAllGranted is passed
        // on.
        this.fragment.onLocationPermissionResult(result.getAllGranted());
        return ha.m_2.a;
    }
}
