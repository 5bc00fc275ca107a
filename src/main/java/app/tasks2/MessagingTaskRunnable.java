/*
 * Runs one of two FirebaseMessaging jobs, chosen by the type given at construction. Type 0 calls
 * g(0L) only when e.l() and h(d()) both hold and i is still false, checking i under the messaging
 * lock so two runs can't both pass it. Any other type compares the stored proxy_retention
 * preference with f(). If the stored value is missing or differs, it sends the new value and lets
 * ProxyRetentionListener handle the outcome, then calls e() when f() is true.
 */
package app.tasks2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;

import s6.A4_2;

import t6.r4_2;
import t6.s4_2;

public final class MessagingTaskRunnable implements Runnable {
    public final int type;
    public final FirebaseMessaging messaging;

    public MessagingTaskRunnable(FirebaseMessaging messaging, int type) {
        this.type = type;
        this.messaging = messaging;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                FirebaseMessaging firebaseMessaging = this.messaging;
                if (firebaseMessaging.e.l() && firebaseMessaging.h(firebaseMessaging.d())) {
                    synchronized (firebaseMessaging) {
                        if (!firebaseMessaging.i) {
                            firebaseMessaging.g(0L);
                        }
                    }
                    return;
                }
                return;
            default:
                FirebaseMessaging firebaseMessaging2 = this.messaging;
                Context context = firebaseMessaging2.b;
                r4_2.a(context);
                boolean proxyRetention = firebaseMessaging2.f();
                SharedPreferences preferences = s4_2.a(context);
                if (!preferences.contains("proxy_retention") || preferences.getBoolean("proxy_retention", false) != proxyRetention) {
                    R5.b_2 clientHolder = (R5.b_2) firebaseMessaging2.c.U;
                    K6.q_2 task;
                    // Below the threshold no request is sent; a task already failed with
                    // SERVICE_NOT_AVAILABLE goes to the same listener instead.
                    if (clientHolder.c.l() >= 241100000) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("proxy_retention", proxyRetention);
                        R5.m_2 connection = R5.m_2.t(clientHolder.b);
                        int requestId;
                        // The request id is read and incremented under the connection's lock, so
                        // concurrent senders each get a distinct id.
                        synchronized (connection) {
                            requestId = connection.S_3;
                            connection.S_3 = requestId + 1;
                        }
                        task = connection.u(new R5.l_2(requestId, 4, bundle, 0));
                    } else {
                        task = A4_2.e(new IOException("SERVICE_NOT_AVAILABLE"));
                    }
                    task.d(new o.a_2(1), new ProxyRetentionListener(context, proxyRetention));
                }
                if (firebaseMessaging2.f()) {
                    firebaseMessaging2.e();
                }
                return;
        }
    }
}
