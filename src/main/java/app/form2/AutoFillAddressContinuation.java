/*
 * Continuation that resumes Form2ViewModel.autoFillAddress: each resume stores the incoming value
 * in result and calls that method again, passing null first and this object as the continuation.
 */
package app.form2;

import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;

public final class AutoFillAddressContinuation extends na.c_2 {
    public final Form2ViewModel model;
    public Object result;
    public int state;

    public AutoFillAddressContinuation(Form2ViewModel form2ViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.model = form2ViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // re-enter the suspend function with this continuation
        this.state |= Integer.MIN_VALUE;
        return this.model.autoFillAddress(null, this);
    }
}
