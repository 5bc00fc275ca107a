/*
 * A resumption object for the view model's updateChildSearchItems: its fields carry values between
 * suspensions, and invokeSuspend re-enters that method.
 */
package app.valvilia.modules;

import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaSearchViewModel;

/**
 * updateChildSearchItems メソッド起動用のローカルクラス
 */
public final class UpdateChildSearchItemsContinuation extends na.c_2 {

    public Object searchItems;
    public Object pendingItems;
    public String keyword;

    public Object suspendResult;
    public int label;

    public final YLValviLiaSearchViewModel viewModel;

    public UpdateChildSearchItemsContinuation(YLValviLiaSearchViewModel viewModel, kotlin.coroutines.Continuation cont) {
        super(cont);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.suspendResult = result;
        // ORing in -2147483648 sets only the sign bit, so the lower bits of label stay as they
        // were.
        this.label |= -2147483648;
        // Both explicit arguments are null, and this object is passed as the continuation.
        return YLValviLiaSearchViewModel._access$updateChildSearchItems(this.viewModel, null, null, this);
    }
}
