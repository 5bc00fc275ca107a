/*
 * Continuation that resumes LocationManager.requestLatestLocation: each resume stores the incoming
 * value in result and calls that method again with this object as its only argument.
 */
package app.purchase;

import li.yapp.sdk.core.presentation.LocationManager;

public final class LatestLocationContinuation extends na.c_2 {
    public final LocationManager locationManager;
    public Object result;
    public int state;

    public LatestLocationContinuation(LocationManager locationManager, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.locationManager = locationManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // re-enter the suspend function with this continuation
        this.state |= Integer.MIN_VALUE;
        return this.locationManager.requestLatestLocation(this);
    }
}
