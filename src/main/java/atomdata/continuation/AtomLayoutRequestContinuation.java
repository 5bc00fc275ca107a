/*
 * Carries the suspended state of the atom layout source's request call; on resumption
 * invokeSuspend stores the result, flags the label and re-enters request with a null argument and
 * this object.
 */
package atomdata.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.atom.data.AtomLayoutRemoteDataSource;

public final class AtomLayoutRequestContinuation extends ContinuationImpl {
    public int label;
    public final AtomLayoutRemoteDataSource dataSource;

    public AtomLayoutRequestContinuation(AtomLayoutRemoteDataSource atomLayoutRemoteDataSource, Continuation continuation) {
        super(continuation);
        this.dataSource = atomLayoutRemoteDataSource;
    }

    public Object result;
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit, e.g. label 0 becomes Integer.MIN_VALUE, marks this continuation as
        // resumed.
        this.label |= Integer.MIN_VALUE;
        return this.dataSource.request(null, this);
    }
}
