/*
 * Resumes YLMainViewModel.fetchDisplayedPermissions. It stores the incoming result, sets the sign
 * bit of label and re-enters that method with itself as the continuation, returning its value
 * unchanged.
 */
package app.viewmodel.continuation;

import kotlin.coroutines.Continuation;

import li.yapp.sdk.core.presentation.viewmodel.YLMainViewModel;

import na.c_2;

public final class YLMainPermissionsContinuation extends c_2 {
    public int label;
    public Object permissions;
    public final YLMainViewModel viewModel;
    public Object result;

    public YLMainPermissionsContinuation(YLMainViewModel yLMainViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = yLMainViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.fetchDisplayedPermissions(this);
    }
}
