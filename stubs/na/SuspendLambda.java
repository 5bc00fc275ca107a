// Stand-in: kotlin.coroutines.jvm.internal.SuspendLambda under its obfuscated name.
package na;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
