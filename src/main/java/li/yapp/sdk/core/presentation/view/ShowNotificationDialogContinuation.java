/*
 * Holds the continuation state for YLMainActivity's suspending showNotificationDialogIfNeed. L$0,
 * result and label carry the activity and progress across a suspension, and invokeSuspend resumes
 * by calling the same function again with this object.
 */
package li.yapp.sdk.core.presentation.view;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShowNotificationDialogContinuation extends ContinuationImpl {
    public YLMainActivity L$0;
    /* synthetic */ public Object result;
    public int label;
    public final /* synthetic */ YLMainActivity this$0;

    public ShowNotificationDialogContinuation(YLMainActivity yLMainActivity, Continuation c) {
        super(c);
        this.this$0 = yLMainActivity;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value where the function reads it when it is re-entered.
        this.result = obj;
        // 再開時の呼び出しであることを示すフラグを立てる
        this.label |= Integer.MIN_VALUE;
        return YLMainActivity._access$showNotificationDialogIfNeed(this.this$0, this);
    }
}
