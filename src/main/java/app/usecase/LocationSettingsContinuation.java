/*
 * Continuation frame for LocationRepository.checkLocationSettings: on resume it saves the value in
 * result and sets the top bit of label. It then calls checkLocationSettings again, with null as
 * the first argument and itself as the second.
 */
package app.usecase;

import li.yapp.sdk.core.data.LocationRepository;

public final class LocationSettingsContinuation extends na.c_2 {
    public ua.n_2 callback;
    public Object result;
    public int label;
    public final LocationRepository repository;

    public LocationSettingsContinuation(LocationRepository locationRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = locationRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.repository.checkLocationSettings(null, this);
    }
}
