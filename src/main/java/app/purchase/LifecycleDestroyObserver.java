/*
 * Runs an ActionDispatcher when the observed lifecycle reaches destroy, then unregisters itself
 * from that lifecycle so it fires once per registration.
 */
package app.purchase;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import app.dispatch4.ActionDispatcher;

public final class LifecycleDestroyObserver implements DefaultLifecycleObserver {
    public final ActionDispatcher onDestroyCallback;

    public LifecycleDestroyObserver(ActionDispatcher actionDispatcher) {
        this.onDestroyCallback = actionDispatcher;
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        this.onDestroyCallback.invoke();
        // Removal comes after the callback, so if the callback throws, the observer stays
        // registered.
        lifecycleOwner.getLifecycle().removeObserver(this);
    }
}
