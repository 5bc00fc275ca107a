// Stand-in: the Play services binder-proxy base (com.google.android.gms.internal.maps.zza) under its obfuscated name.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class E_2 extends com.google.android.gms.internal.maps.zza {
    public E_2(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor);
    }

    public final Parcel V() {
        return zza();
    }

    public final Parcel U(int code, Parcel data) throws RemoteException {
        return zzJ(code, data);
    }

    public final void Z(int code, Parcel data) throws RemoteException {
        zzc(code, data);
    }
}
