/*
 * Callback that resumes a SafeContinuation with a result chosen by mode. invoke casts its argument
 * to LocationSettingsResponse for mode 0 and to Location for any other mode before resuming, then
 * returns ha.m_2.a.
 */
package app.usecase;

import android.location.Location;

public final class ResultCallback extends va.n_2 implements ua.k_2 {
    public final int mode;
    public final kotlin.coroutines.SafeContinuation continuation;

    public ResultCallback(kotlin.coroutines.SafeContinuation continuation, int mode) {
        super(1);
        this.mode = mode;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object obj) {
        // Mode 0 resumes with true, any other mode with the received location
        switch (this.mode) {
            case 0: {
                // A non-null value of another type fails this cast with ClassCastException, so the
                // continuation is not resumed in that case.
                com.google.android.gms.location.LocationSettingsResponse response = (com.google.android.gms.location.LocationSettingsResponse) obj;
                this.continuation.resumeWith(Boolean.TRUE);
                return ha.m_2.a;
            }
            default: {
                Location location = (Location) obj;
                this.continuation.resumeWith(location);
                return ha.m_2.a;
            }
        }
    }
}
