/*
 * Re-enters the repository's findTabName call after a suspension, passing itself as the
 * continuation and a null first argument.
 */
package app.notification.repository;

import ha.Result;

import li.yapp.sdk.features.notification.data.repository.NotificationRepository;

public final class FindTabNameContinuation extends na.ContinuationImpl {
    public Object result;
    public int label;
    public final NotificationRepository repository;

    public FindTabNameContinuation(NotificationRepository repository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the continuation as resumed so the suspend call reuses it
        label |= 0x80000000;
        Object tabName = repository.findTabName_gIAlu_s(null, this);
        // The suspension marker goes back unchanged so the coroutine runtime waits and calls
        // invokeSuspend again; any other value is finished and goes to Result.a.
        if (tabName == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return tabName;
        }
        return Result.a(tabName);
    }
}
