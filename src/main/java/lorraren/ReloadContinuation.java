/*
 * Continuation object for a suspending call to reloadData_gIAlu_s: each resume records the
 * incoming value, flags state and re-enters that call with this same object.
 */
package lorraren;

import ha.Result;

import kotlin.coroutines.Continuation;

import li.yapp.sdk.features.ar.domain.usecase.YLARCoreAugmentedImageUseCase;

import na.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ReloadContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final YLARCoreAugmentedImageUseCase useCase;

    public ReloadContinuation(YLARCoreAugmentedImageUseCase useCase, Continuation continuation) {
        super(continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state on each resume, while the value from the previous step is
        // kept in result before re-entry.
        this.state |= Integer.MIN_VALUE;
        Object objReloadData_gIAlu_s = this.useCase.reloadData_gIAlu_s(null, this);
        // A suspension marker is passed back unchanged; any other value is wrapped by Result.a.
        return objReloadData_gIAlu_s == CoroutineSingletons.COROUTINE_SUSPENDED ? objReloadData_gIAlu_s : Result.a(objReloadData_gIAlu_s);
    }
}
