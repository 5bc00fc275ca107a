/*
 * Continuation for AwaitFirstLayoutModifier.waitForFirstLayout, holding a SafeContinuation, the
 * last result and a label. Each resume stores the incoming result before calling back into the
 * owner.
 */
package app.atom.space;

import na.c_2;

public final class SuspendContinuation extends c_2 {
    public kotlin.coroutines.SafeContinuation savedValue;
    public Object result;
    public int label;
    public final androidx.compose.foundation.lazy.layout.AwaitFirstLayoutModifier owner;

    public SuspendContinuation(androidx.compose.foundation.lazy.layout.AwaitFirstLayoutModifier owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the top bit of label, then re-enters owner.waitForFirstLayout with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.waitForFirstLayout(this);
    }
}
