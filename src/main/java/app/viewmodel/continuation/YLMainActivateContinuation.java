/*
 * Resumes YLMainViewModel.activate. It stores the incoming result, sets the sign bit of label and
 * re-enters activate with itself as the continuation.
 */
package app.viewmodel.continuation;

import kotlin.coroutines.Continuation;

import li.yapp.sdk.core.presentation.viewmodel.YLMainViewModel;

import na.c_2;

public final class YLMainActivateContinuation extends c_2 {
    public int label;
    public YLMainViewModel mainViewModel;
    public Object result;
    public final YLMainViewModel viewModel;

    public YLMainActivateContinuation(YLMainViewModel yLMainViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = yLMainViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // For example, a label of 2 becomes Integer.MIN_VALUE + 2 before the call.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.activate(this);
    }
}
