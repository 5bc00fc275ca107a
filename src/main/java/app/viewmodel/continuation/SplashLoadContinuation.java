/*
 * Resumes SplashViewModel.load. It stores the incoming result, sets the sign bit of label and
 * calls load(false, this), returning whatever load returns, including a suspended marker.
 */
package app.viewmodel.continuation;

import kotlin.coroutines.Continuation;

import li.yapp.sdk.core.presentation.viewmodel.SplashViewModel;

import na.c_2;

public final class SplashLoadContinuation extends c_2 {
    public int label;
    public SplashViewModel splashViewModel;
    public boolean isForced;
    public boolean flag;
    public Object result;
    public final SplashViewModel viewModel;

    public SplashLoadContinuation(SplashViewModel splashViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = splashViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.load(false, this);
    }
}
