/*
 * Holds a suspended call's values across a suspension; invokeSuspend stores the incoming result
 * and calls s6.A5_2.a again with this frame.
 */
package continuation;

import s6.A5_2;

public final class DelayAContinuation extends na.c_2 {
    public ResumeSink sink;
    public long timeMillis;
    public Object result;
    public int labelState;

    public DelayAContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets the sign bit and leaves the lower bits of labelState as
        // they were, before the frame goes back to A5_2.a.
        this.labelState |= Integer.MIN_VALUE;
        return A5_2.a(0L, 0L, null, this);
    }
}
