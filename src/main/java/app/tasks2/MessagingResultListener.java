/*
 * Handles a task result for a FirebaseMessaging instance, with the type fixed at construction
 * choosing the branch. Type 0 schedules a SyncTask with no delay when messaging.e.l() is true, the
 * task's source gives a non-null a() and the task hasn't synced yet. Any other type passes a
 * non-null result's S field to q4_2.b and then calls messaging.e().
 */
package app.tasks2;

import com.google.firebase.messaging.FirebaseMessaging;

import t6.q4_2;

public final class MessagingResultListener implements K6.f_2 {

    public final int type;
    public final FirebaseMessaging target;

    public MessagingResultListener(FirebaseMessaging target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void b(Object o) {
        switch (this.type) {
            case 0:
                FirebaseMessaging firebaseMessaging = this.target;
                SyncTask syncTask = (SyncTask) o;
                if (firebaseMessaging.e.l()) {
                    if (syncTask.source.a() == null) {
                        return;
                    }
                    boolean synced;
                    // synced is read under the task's own lock, so the check sees the value last
                    // written under that lock.
                    synchronized (syncTask) {
                        synced = syncTask.synced;
                    }
                    if (!synced) {
                        syncTask.schedule(0L);
                    }
                    return;
                }
                return;
            default:
                R5.a_2 result = (R5.a_2) o;
                cb.c_2 unused = FirebaseMessaging.k;
                FirebaseMessaging messaging = this.target;
                messaging.getClass();
                if (result != null) {
                    q4_2.b(result.S);
                    messaging.e();
                    return;
                }
                return;
        }
    }
}
