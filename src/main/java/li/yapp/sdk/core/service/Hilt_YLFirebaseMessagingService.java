/*
 * Generated base for the messaging service. It lazily creates one ServiceComponentManager per
 * service and exposes that manager's component. During onCreate it casts the component to the
 * service's injector to fill the subclass's fields.
 */
package li.yapp.sdk.core.service;

import com.google.firebase.messaging.FirebaseMessagingService;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated Hilt base: injects YLFirebaseMessagingService through the service component when it
 * is created.
 */
public abstract class Hilt_YLFirebaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
    private volatile ServiceComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public void onCreate() {
        // Injects before super.onCreate, so fields are ready before any later callback.
        inject();
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    /**
     * Overridable hook for building the manager; componentManager calls it at most once per
     * instance.
     */
    protected ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    @Override
    public final ServiceComponentManager componentManager() {
        // Double-checked with the volatile field and the lock, so concurrent callers share a
        // single manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void inject() {
        // A plain flag without a lock, as onCreate runs on the main thread; a second call does
        // nothing.
        if (!injected) {
            injected = true;
            ((YLFirebaseMessagingService_GeneratedInjector) this.generatedComponent()).injectYLFirebaseMessagingService(UnsafeCasts.<YLFirebaseMessagingService>unsafeCast(this));
        }
    }
}
