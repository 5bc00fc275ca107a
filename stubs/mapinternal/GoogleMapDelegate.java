// Stand-in: com.google.android.gms.maps.internal.IGoogleMapDelegate's binder proxy under an obfuscated name.
package mapinternal;

import android.os.IBinder;

public final class GoogleMapDelegate extends com.google.android.gms.internal.measurement.E_2 {
    public GoogleMapDelegate(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }
}
