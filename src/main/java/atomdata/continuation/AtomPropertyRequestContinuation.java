/*
 * Carries the suspended state of the atom property source's request call; on resumption
 * invokeSuspend flags the label, stores the result and re-enters request with a null argument and
 * this object.
 */
package atomdata.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.atom.data.AtomPropertyRemoteDataSource;

public final class AtomPropertyRequestContinuation extends ContinuationImpl {
    public int label;
    public final AtomPropertyRemoteDataSource dataSource;

    public AtomPropertyRequestContinuation(AtomPropertyRemoteDataSource atomPropertyRemoteDataSource, Continuation continuation) {
        super(continuation);
        this.dataSource = atomPropertyRemoteDataSource;
    }

    public Object result;
    @Override
    public final Object invokeSuspend(Object obj) {
        // Both the flag and the result are set before request runs, so their order here does not
        // matter.
        this.label |= Integer.MIN_VALUE;
        this.result = obj;
        return this.dataSource.request(null,this);
    }
}
