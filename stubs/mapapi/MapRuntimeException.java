// Stand-in: com.google.android.gms.maps.model.RuntimeRemoteException (final) under a renamed name; wraps the RemoteException the same way.
package mapapi;

import android.os.RemoteException;

public final class MapRuntimeException extends RuntimeException {
    public MapRuntimeException(RemoteException cause, int kind) {
        super(cause);
    }
}
