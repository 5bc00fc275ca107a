/*
 * Receives camera callbacks as incoming Binder transactions and turns them into debug log lines
 * for the shop map. The constructor picks the interface descriptor from the listener type, and R
 * later dispatches on the same stored type: type 0 unpacks a move-started call carrying a reason
 * int, and any other type unpacks an idle call with no arguments.
 */
package app.map.proxy;

import android.os.Parcel;

import com.google.android.gms.internal.clearcut.l_2;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment;

import listeners.ListenerHolder;
import mapmodel.ParcelHelper;

public final class CameraListenerStub extends l_2 {

    public final int type;

    /**
     * listenerType 1 selects the idle-listener descriptor and every other value selects the
     * move-started one; MapCallbackStub passes only 0 or 1.
     */
    public CameraListenerStub(ListenerHolder callbackHolder, int listenerType) {
        super(
                listenerType == 1
                        ? "com.google.android.gms.maps.internal.IOnCameraIdleListener"
                        : "com.google.android.gms.maps.internal.IOnCameraMoveStartedListener",
                5
        );
        this.type = listenerType;
    }

    @Override
    public final boolean R(int code, Parcel data, Parcel reply) {
        switch (this.type) {
            case 0:
                // Only transaction code 1 is handled; any other code returns false and leaves
                // reply untouched.
                if (code == 1) {
                    int reason = data.readInt();
                    ParcelHelper.ensureFullyRead(data);
                    this.onCameraMoveStarted(reason);
                    // writeNoException writes the status header that the calling side reads back
                    // before any result.
                    reply.writeNoException();
                    return true;
                }

                return false;
            default:
                if (code == 1) {
                    this.onCameraIdle();
                    reply.writeNoException();
                    return true;
                }

                return false;
        }
    }

    private void onCameraMoveStarted(int reason) {
        LogInstrumentation.d(
                YLShopMapFragment.TAG,
                "[onCameraMoveStarted]"
        );
    }

    private void onCameraIdle() {
        LogInstrumentation.d(
                YLShopMapFragment.TAG,
                "[onCameraIdleListener]"
        );
    }

}
