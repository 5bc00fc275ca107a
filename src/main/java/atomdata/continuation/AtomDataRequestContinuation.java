/*
 * Carries the suspended state of the atom data source's request call; on resumption invokeSuspend
 * stores the result, flags the label and re-enters request with null arguments and this object.
 */
package atomdata.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.atom.data.AtomDataRemoteDataSource;

public final class AtomDataRequestContinuation extends ContinuationImpl {
    public int label;
    public final AtomDataRemoteDataSource dataSource;

    public AtomDataRequestContinuation(AtomDataRemoteDataSource atomDataRemoteDataSource, Continuation continuation) {
        super(continuation);
        this.dataSource = atomDataRemoteDataSource;
    }

    public Object result;
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit, e.g. label 1 becomes -2147483647, marks this continuation as
        // resumed.
        this.label |= Integer.MIN_VALUE;
        return this.dataSource.request(null,null,this);
    }
}
