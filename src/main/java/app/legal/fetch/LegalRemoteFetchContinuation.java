/*
 * Holds the state of a suspended LegalRemoteDataSource.fetchLegalData call. When resumed,
 * invokeSuspend records the result, flags continuationState and calls fetchLegalData again with
 * this object, so the fetch continues from where it suspended.
 */
package app.legal.fetch;

import kotlin.coroutines.Continuation;
import na.c_2;

import li.yapp.sdk.features.legal.data.LegalRemoteDataSource;

public final class LegalRemoteFetchContinuation extends c_2 {
    public Object result;
    public int continuationState;
    public final LegalRemoteDataSource source;

    public LegalRemoteFetchContinuation(LegalRemoteDataSource source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this call as a resumption of the suspended fetch
        this.continuationState |= Integer.MIN_VALUE;
        return this.source.fetchLegalData(null, this);
    }
}
