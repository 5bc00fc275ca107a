/*
 * Resumes YLMainViewModel.executeDeepLink. It stores the result, sets the sign bit of label and
 * re-enters with null context, uri and source. The fields context, uri and source are slots held
 * across suspension.
 */
package app.viewmodel.continuation;

import android.content.Context;
import android.net.Uri;

import kotlin.coroutines.Continuation;

import li.yapp.sdk.core.presentation.viewmodel.YLMainViewModel;

import na.c_2;

public final class YLMainDeepLinkContinuation extends c_2 {
    public int label;
    public Context context;
    public Uri uri;
    public String source;
    public Object result;
    public final YLMainViewModel viewModel;

    public YLMainDeepLinkContinuation(YLMainViewModel yLMainViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = yLMainViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.executeDeepLink(null, null, null, this);
    }
}
