/*
 * Holds the suspended state of the legal use case's data loading and resumes that call when the
 * awaited result arrives.
 */
package app.legal.data;

import ha.h_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.legal.domain.usecase.LegalUseCase;

public final class LegalDataContinuation extends ContinuationImpl {

    public final LegalUseCase useCase;

    public Object result;

    public int label;

    public LegalDataContinuation(LegalUseCase legalUseCase, Continuation continuation) {
        super(continuation);
        this.useCase = legalUseCase;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label follows the Kotlin coroutine convention that lets the
        // resumed call recognise and reuse this continuation.
        this.label |= Integer.MIN_VALUE;
        Object legalData = this.useCase.getLegalData_gIAlu_s(null, this);
        // A COROUTINE_SUSPENDED marker is returned unchanged so the caller keeps suspending; any
        // other value goes through h_2.a first.
        return legalData == CoroutineSingletons.COROUTINE_SUSPENDED ? legalData : h_2.a(legalData);
    }
}
