/*
 * Re-enters the read-state repository's isReadItem call after a suspension, passing itself as the
 * continuation and a null first argument.
 */
package app.notification.repository;

import ha.Result;

import li.yapp.sdk.features.notification.data.repository.ReadNotificationRepository;

public final class IsReadItemContinuation extends na.ContinuationImpl {
    public Object result;
    public int label;
    public final ReadNotificationRepository repository;

    public IsReadItemContinuation(ReadNotificationRepository repository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the continuation as resumed so the suspend call reuses it
        label |= 0x80000000;
        Object isRead = repository.isReadItem_gIAlu_s(null, this);
        // On the suspension marker nothing is wrapped: the marker is returned as is and the
        // runtime resumes this object later, while a finished answer goes to Result.a.
        if (isRead == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return isRead;
        }
        return Result.a(isRead);
    }
}
