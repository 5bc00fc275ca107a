/*
 * Continues the notification repository's sync call after a suspension, storing the resumed value
 * in the value field; unlike the sibling continuations it passes only itself, with no other
 * argument.
 */
package app.notification.repository;

import ha.Result;

import java.util.List;

import li.yapp.sdk.features.notification.data.repository.NotificationRepository;

public final class SyncNotificationsContinuation extends na.ContinuationImpl {
    public Object result;
    public Object state;
    public Object data;
    public List items;
    public List headers;
    public Object value;
    public int label;
    public final NotificationRepository repository;

    public SyncNotificationsContinuation(NotificationRepository repository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        // Flag the continuation as resumed so the suspend call reuses it
        label |= Integer.MIN_VALUE;
        Object syncResult = repository.sync_IoAF18A(this);
        if (syncResult == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return syncResult;
        }
        return Result.a(syncResult);
    }
}
