/*
 * Resumes a suspended CheckinUseCase.checkin_BWLJW6A call. It stores the incoming value, marks the
 * label, and re-enters the use case with itself, giving back either the suspension marker or a
 * converted result.
 */
package app.shop;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.shop.domain.usecase.CheckinUseCase;

public final class CheckinContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final CheckinUseCase checkinUseCase;

    public CheckinContinuation(CheckinUseCase cuc, Continuation continuation) {
        super(continuation);
        this.checkinUseCase = cuc;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        this.label |= Integer.MIN_VALUE;
        Object checkinResult = checkinUseCase.checkin_BWLJW6A(null, 0.0, 0.0, this);
        // COROUTINE_SUSPENDED is returned as is, so the caller suspends as well; any other value
        // goes through ha.h_2.a.
        if (checkinResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return checkinResult;
        }
        return ha.h_2.a(checkinResult);
    }
}
