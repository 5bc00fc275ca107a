/*
 * Keeps the suspended state of SplashViewModel.activation_gIAlu_s between resumptions: the label,
 * saved locals and the last result. On resume it stores the result, marks the label and re-enters
 * that method with itself as the continuation.
 */
package app.viewmodel.continuation;

import android.content.Intent;

import ha.Result;

import kotlin.coroutines.Continuation;

import li.yapp.sdk.core.presentation.viewmodel.SplashViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import na.c_2;

public final class SplashActivateContinuation extends c_2 {
    public int label;
    public SplashViewModel splashViewModel;
    public Intent intent;
    public String key;
    public Object result;
    public final SplashViewModel viewModel;

    public SplashActivateContinuation(SplashViewModel splashViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = splashViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // This sets the sign bit and keeps the low bits, so a label of 1 becomes Integer.MIN_VALUE
        // + 1.
        this.label |= Integer.MIN_VALUE;
        Object objActivation_gIAlu_s = this.viewModel.activation_gIAlu_s(null, this);
        // A suspended marker is returned as is, and any other value goes through Result.a first.
        return objActivation_gIAlu_s == CoroutineSingletons.COROUTINE_SUSPENDED ? objActivation_gIAlu_s : Result.a(objActivation_gIAlu_s);
    }
}
