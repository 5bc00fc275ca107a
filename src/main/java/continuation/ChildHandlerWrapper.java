package continuation;

import Mb.g_2;
import Mb.y0_2;

import Rb.t_2;

/**
 * Adapts a g_2 to y0_2 by forwarding a() unchanged.
 */
public final class ChildHandlerWrapper implements y0_2 {
    public final g_2 delegate;

    public ChildHandlerWrapper(g_2 childHandleNode) {
        this.delegate = childHandleNode;
    }

    @Override
    public final void a(t_2 cause, int i) {
        this.delegate.a(cause, i);
    }
}
