/*
 * Holds a suspended call's two time values and sink across a suspension; invokeSuspend records the
 * result and calls s6.A5_2.b again with this frame.
 */
package continuation;

import s6.A5_2;

public final class DelayBContinuation extends na.c_2 {
    public ResumeSink sinkB;
    public long timeMillisA;
    public long timeMillisB;
    public Object resultB;
    public int labelStateB;

    public DelayBContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultB = obj;
        // Only the sign bit is added; the lower bits of labelStateB stay as they were when the
        // frame is handed back.
        this.labelStateB |= Integer.MIN_VALUE;
        return A5_2.b(0L, 0L, null, this);
    }
}
