/*
 * Holds a queue and an object, and during finalization hands that object to the queue's
 * onCollected callback. Nothing is called if either the object or the callback is null.
 */
package cleanup.refs;

import li.yapp.sdk.core.util.ObjectRelatedWeakQueue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Passes the related object to the queue's callback once this holder is finalized.
 */
public final class CleanupReference {
    public final ObjectRelatedWeakQueue queue;
    /**
     * The field is not final, so clearing it to null stops the callback.
     */
    public Object referent;

    public CleanupReference(ObjectRelatedWeakQueue queue, Object obj) {
        this.queue = queue;
        this.referent = obj;
    }

    @Override
    public final void finalize() {
        Object obj = referent;
        if (obj != null) {
            // The callback is read when finalization runs, so one set after construction is still
            // used.
            Function1<Object, Unit> callback = queue.onCollected;
            if (callback != null) {
                callback.invoke(obj);
            }
        }
    }
}
