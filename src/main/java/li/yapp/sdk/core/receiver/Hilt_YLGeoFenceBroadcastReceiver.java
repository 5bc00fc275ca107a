/*
 * Subclasses must call super.onReceive before touching injected fields. Injection runs once per
 * receiver instance, guarded by double-checked locking.
 */
package li.yapp.sdk.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated Hilt base: injects YLGeoFenceBroadcastReceiver from the application's component on
 * its first broadcast.
 */
public abstract class Hilt_YLGeoFenceBroadcastReceiver extends BroadcastReceiver {
    /**
     * Volatile, so a thread that reads true also sees the injected fields.
     */
    private volatile boolean injected = false;
    private final Object injectedLock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        inject(context);
    }

    protected void inject(Context context) {
        if (!injected) {
            synchronized (injectedLock) {
                // Checked again under the lock, so two concurrent broadcasts inject only once.
                if (!injected) {
                    ((YLGeoFenceBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectYLGeoFenceBroadcastReceiver(UnsafeCasts.<YLGeoFenceBroadcastReceiver>unsafeCast(this));
                    // Set only after injection completes, so no thread skips ahead to fields that
                    // are not yet set.
                    injected = true;
                }
            }
        }
    }
}
