/*
 * Installed in the singleton component, so the receiver gets application-scoped bindings; the
 * generated base casts that component to this interface.
 */
package li.yapp.sdk.core.receiver;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects YLGeoFenceBroadcastReceiver.
 */
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface YLGeoFenceBroadcastReceiver_GeneratedInjector {
    void injectYLGeoFenceBroadcastReceiver(YLGeoFenceBroadcastReceiver receiver);
}
