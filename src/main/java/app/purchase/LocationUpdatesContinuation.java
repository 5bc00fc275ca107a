/*
 * Continuation that resumes LocationManager.requestLocationUpdates, passing false first: each
 * resume stores the incoming value and calls that method again with this object.
 */
package app.purchase;

import li.yapp.sdk.core.presentation.LocationManager;

public final class LocationUpdatesContinuation extends na.c_2 {
    public boolean singleUpdate;
    public LocationManager locationManager;
    /**
     * The manager that gets called is this final field, set by the constructor; the other fields
     * are not written in this class.
     */
    public final LocationManager locationManager2;
    public Object result;
    public int state;

    public LocationUpdatesContinuation(LocationManager locationManager, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.locationManager2 = locationManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // re-enter the suspend function with this continuation
        this.state |= Integer.MIN_VALUE;
        return this.locationManager2.requestLocationUpdates(false, this);
    }
}
