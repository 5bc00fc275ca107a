/*
 * Installed in the service component, which the service's generated base obtains from its
 * component manager and casts to this interface to inject fields.
 */
package li.yapp.sdk.core.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects YLFirebaseMessagingService.
 */
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface YLFirebaseMessagingService_GeneratedInjector {
    void injectYLFirebaseMessagingService(YLFirebaseMessagingService yLFirebaseMessagingService);
}
