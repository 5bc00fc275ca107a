// Stand-in: kotlin.coroutines.jvm.internal.ContinuationImpl under its obfuscated name.
package na;

import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl(Continuation completion) {
        super(completion);
    }
}
