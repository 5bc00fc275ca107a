/*
 * Continues the read-state repository's setReadItem call once the coroutine resumes, handing
 * itself back as the continuation with a null first argument.
 */
package app.notification.repository;

import ha.Result;

import li.yapp.sdk.features.notification.data.repository.ReadNotificationRepository;

public final class SetReadItemContinuation extends na.ContinuationImpl {
    public Object result;
    public int label;
    public final ReadNotificationRepository repository;

    public SetReadItemContinuation(ReadNotificationRepository repository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the continuation as resumed so the suspend call reuses it
        label |= 0x80000000;
        Object setResult = repository.setReadItem_gIAlu_s(null, this);
        // Only a completed call reaches Result.a; if setReadItem suspended again, the marker is
        // returned untouched so this continuation is resumed later.
        if (setResult == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return setResult;
        }
        return Result.a(setResult);
    }
}
