package continuation;

import Mb.y0_2;

import Rb.t_2;

/**
 * Adapts a g_2 to y0_2 by forwarding a() unchanged.
 */
public final class ChildHandlerWrapper implements y0_2 {
    public final kotlinx.coroutines.CancellableContinuationImpl delegate;

    public ChildHandlerWrapper(kotlinx.coroutines.CancellableContinuationImpl childHandleNode) {
        this.delegate = childHandleNode;
    }

    @Override
    public final void a(t_2 cause, int i) {
        this.delegate.a(cause, i);
    }
}
