/*
 * Wraps a GoogleMapDelegate binder and exposes a few map operations as plain Java calls. Each
 * method takes a parcel from the delegate's V and writes its arguments in a fixed order. It then
 * passes the parcel with a numeric code either to U, whose returned parcel is read, or to Z. A
 * RemoteException is rethrown unchecked as MapRuntimeException.
 */
package app.map.proxy;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import checks.Assert;

import com.google.android.gms.maps.model.CameraPosition;

import holders.UiSettingsHolder;
import mapapi.MapRuntimeException;
import mapinternal.GoogleMapDelegate;
import mapinternal.UiSettingsDelegate;

import java.util.HashMap;

public final class GoogleMapProxy {

    public final GoogleMapDelegate delegate;

    public UiSettingsHolder getUiSettings;

    public GoogleMapProxy(GoogleMapDelegate delegate) {
        new HashMap<>();
        Assert.checkNotNull(delegate);
        this.delegate = delegate;
    }

    /**
     * The code 1 reply starts with an int: 0 means there is no position and yields null, and any
     * other value is followed by a parcelled CameraPosition. The reply is recycled once it has
     * been read.
     */
    public final CameraPosition getCameraPosition() {
        try {
            Parcel w = this.delegate.U(1, this.delegate.V());
            CameraPosition cameraPosition = w.readInt() == 0 ? null : CameraPosition.CREATOR.createFromParcel(w);
            w.recycle();
            return cameraPosition;
        } catch (RemoteException e) {
            throw new MapRuntimeException(e, 0);
        }
    }

    public final UiSettingsHolder getUiSettings() {
        try {
            // Only the first call makes the code 25 call; later calls return the cached holder. A
            // null binder in the reply is still cached, as a holder around a null delegate.
            if (this.getUiSettings == null) {
                Parcel w = this.delegate.U(25, this.delegate.V());
                IBinder binder = w.readStrongBinder();
                UiSettingsDelegate uiSettingsDelegate;
                if (binder == null) {
                    uiSettingsDelegate = null;
                } else {
                    // A binder from the same process yields its UiSettingsDelegate object
                    // directly; otherwise a new UiSettingsDelegate is built on the binder and
                    // descriptor.
                    IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.internal.IUiSettingsDelegate");
                    uiSettingsDelegate = local instanceof UiSettingsDelegate ? (UiSettingsDelegate) local
                            : new UiSettingsDelegate(
                                    binder,
                                    "com.google.android.gms.maps.internal.IUiSettingsDelegate",
                                    5
                            );
                }
                w.recycle();
                this.getUiSettings = new UiSettingsHolder(26, uiSettingsDelegate);
            }

            return this.getUiSettings;
        } catch (RemoteException e) {
            throw new MapRuntimeException(e, 0);
        }
    }

    public final void setMyLocationEnabled(boolean enabled) {
        try {
            Parcel w = this.delegate.V();
            // Example: true is sent as int 1 and false as 0, under code 22.
            w.writeInt(enabled ? 1 : 0);
            this.delegate.Z(22, w);
        } catch (RemoteException e) {
            throw new MapRuntimeException(e, 0);
        }
    }

    public final void setMapType(int type) {
        try {
            Parcel w = this.delegate.V();
            // Three zero ints come before the type, so the type is the fourth int sent with code
            // 39.
            w.writeInt(0);
            w.writeInt(0);
            w.writeInt(0);
            w.writeInt(type);
            this.delegate.Z(39, w);
        } catch (RemoteException e) {
            throw new MapRuntimeException(e, 0);
        }
    }

}
