/*
 * Handles the location permission result for YLShopFragment. It logs the requested permissions and
 * whether all were granted. It calls onLocationPermissionDenied when the granted set lacks any of
 * the minimum location permissions, and then requests location in every case.
 */
package app.shop.callbacks;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.Collection;

import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment;

public final class YLShopPermissionResultHandler extends va.n_2 implements ua.k_2 {
    public final YLShopFragment fragment;

    public YLShopPermissionResultHandler(YLShopFragment yLShopFragment) {
        super(1);
        this.fragment = yLShopFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        PermissionManager.PermissionRequestResult it = (PermissionManager.PermissionRequestResult) obj;
        va.l_2.e(it, "it");
        PermissionManager.Companion companion = PermissionManager.Companion;
        LogInstrumentation.d(YLShopFragment.TAG, "[permissionsResult] permissions=" + companion.getLocationPermissions() + ", allGranted=" + it.getAllGranted());
        YLShopFragment yLShopFragment = this.fragment;
        // The check uses the minimum set rather than allGranted, so a user who grants the minimum
        // permissions but refuses the others is not treated as denied.
        if (!it.getGrantedPermissions().containsAll((Collection) companion.getMinimumLocationPermissions())) {
            yLShopFragment.onLocationPermissionDenied();
        }
        // Passes the negation of locationRequested: a fragment that has already requested location
        // passes false, and one that has not passes true.
        yLShopFragment.requestLocation(!yLShopFragment.locationRequested);
        return ha.m_2.a;
    }
}
