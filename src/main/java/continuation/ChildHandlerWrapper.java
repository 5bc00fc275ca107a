/*
 * Holds one continuation and passes segment cancellation callbacks straight to it, keeping no
 * state of its own.
 */
package continuation;

import kotlinx.coroutines.Waiter;
import kotlinx.coroutines.internal.Segment;

/**
 * Adapts a CancellableContinuationImpl to Waiter by forwarding invokeOnCancellation unchanged.
 */
public final class ChildHandlerWrapper implements Waiter {
    public final kotlinx.coroutines.CancellableContinuationImpl delegate;

    public ChildHandlerWrapper(kotlinx.coroutines.CancellableContinuationImpl childHandleNode) {
        this.delegate = childHandleNode;
    }

    @Override
    public final void invokeOnCancellation(Segment<?> cause, int index) {
        // The segment and index are passed on exactly as received, with no check or translation.
        this.delegate.invokeOnCancellation(cause, index);
    }
}
