/*
 * Holds the state of a suspended LegalRepository.fetchLegalData_gIAlu_s call. When resumed,
 * invokeSuspend records the result, flags continuationState and re-enters that method with this
 * object.
 */
package app.legal.fetch;

import ha.h_2;

import kotlin.coroutines.Continuation;

import ma.a_2;

import na.c_2;

import li.yapp.sdk.features.legal.data.LegalRepository;

public final class LegalRepositoryFetchContinuation extends c_2 {
    public Object result;
    public int continuationState;
    public final LegalRepository repository;

    public LegalRepositoryFetchContinuation(LegalRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this call as a resumption of the suspended fetch
        this.continuationState |= Integer.MIN_VALUE;
        Object fetchLegalData = this.repository.fetchLegalData_gIAlu_s(null, this);
        // The suspension marker is returned unchanged so the caller keeps waiting; any finished
        // value is first wrapped by h_2.a.
        return fetchLegalData == a_2.COROUTINE_SUSPENDED ? fetchLegalData : h_2.a(fetchLegalData);
    }
}
