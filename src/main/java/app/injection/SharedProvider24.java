package app.injection;

import android.content.Context;
import li.yapp.sdk.core.presentation.LocationManager;

/**
 * Assisted factory of LocationManager: one for the context it is asked for.
 */
public final class SharedProvider24 implements LocationManager.Factory {
    public final ViewModelProviderFactory factory;

    public SharedProvider24(ViewModelProviderFactory factory) {
        this.factory = factory;
    }

    @Override
    public LocationManager create(Context context) {
        return new LocationManager(context, (li.yapp.sdk.core.data.LocationRepository) factory.appComponent.locationRepositoryProvider.get());
    }
}
