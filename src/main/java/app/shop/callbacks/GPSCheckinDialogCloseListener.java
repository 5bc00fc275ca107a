/*
 * Runs when the GPS dialog closes and stops the location work held by GPSCheckinFragment. It first
 * removes the fragment's location listener from its LocationManager, if one is set, and then
 * disposes the fragment's Rx subscription, if it is still live.
 */
package app.shop.callbacks;

import android.location.LocationManager;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.io.Serializable;

import io.reactivex.disposables.Disposable;
import li.yapp.sdk.features.shop.presentation.view.GPSCheckinFragment;
import li.yapp.sdk.features.shop.presentation.view.YLGPSDialog;

public final class GPSCheckinDialogCloseListener implements YLGPSDialog.OnDialogCloseListener, Serializable {
    /**
     * The manager, listener and disposable are read from this fragment when the dialog closes, not
     * at construction, so whatever they hold at that moment is what gets stopped.
     */
    public final GPSCheckinFragment fragment;

    public GPSCheckinDialogCloseListener(GPSCheckinFragment gPSCheckinFragment) {
        this.fragment = gPSCheckinFragment;
    }

    @Override // li.yapp.sdk.features.shop.presentation.view.YLGPSDialog.OnDialogCloseListener
    public final void onDialogClosed() {
        GPSCheckinFragment.Companion companion = GPSCheckinFragment.Companion;
        GPSCheckinFragment this$0 = this.fragment;
        va.l_2.e(this$0, "this$0");
        LogInstrumentation.d(GPSCheckinFragment.TAG, "[onDialogClosed]");
        LocationManager locationManager = this$0.locationManager;
        // The null check lets the dialog close without error when the fragment holds no
        // LocationManager.
        if (locationManager != null) {
            locationManager.removeUpdates(this$0.locationListener);
        }
        Disposable disposable = this$0.disposable;
        // Skipped when disposable is null or already disposed, so only a live subscription is
        // disposed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
