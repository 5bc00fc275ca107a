package app.ui.compose;

import K6.OnCompleteListener;
import K6.OnFailureListener;
import K6.Task;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import ha.Result;

import kotlin.coroutines.SafeContinuation;

import li.yapp.sdk.support.YLFirebase;

import t6.A4_2;

import va.Intrinsics;

public final class InstanceIdListener implements OnCompleteListener, OnFailureListener {
    public final SafeContinuation continuation;

    public InstanceIdListener(SafeContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onComplete(Task task) {
        Intrinsics.e(task, "task");
        // On success the result resumes the continuation; on failure it resumes with null rather
        // than the exception.
        boolean isSuccessful = task.j();
        SafeContinuation cont = continuation;
        if (isSuccessful) {
            String tag = YLFirebase.logTag;
            Object result = task.h();
            LogInstrumentation.d(tag, "[instanceId][onComplete] task=" + task + ", task.result=" + result);
            // This cast throws ClassCastException if the result is not a String.
            cont.resumeWith((String) task.h());
        } else {
            Throwable exception = task.g();
            LogInstrumentation.e(YLFirebase.logTag, "[instanceId][onComplete] task.exception.message=" + (exception != null ? exception.getMessage() : null), exception);
            cont.resumeWith(null);
        }
    }

    @Override
    public void onFailure(Exception exception) {
        // Unlike the failure branch of onComplete, this path hands the exception on, wrapped in
        // Result.
        Object failure = A4_2.a(exception);
        Object wrapped = failure;
        continuation.resumeWith(wrapped);
    }
}
