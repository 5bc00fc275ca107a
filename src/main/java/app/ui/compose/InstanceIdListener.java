/*
 * Turns Task callbacks into the resumption of one suspended coroutine. A successful completion
 * resumes with the result as a String, a failed completion logs the exception and resumes with
 * null, and onFailure resumes with the exception after A4_2.a. The continuation accepts only one
 * resume, so a second callback on the same listener throws IllegalStateException.
 */
package app.ui.compose;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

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
        boolean isSuccessful = task.isSuccessful();
        SafeContinuation cont = continuation;
        if (isSuccessful) {
            String tag = YLFirebase.logTag;
            Object result = task.getResult();
            LogInstrumentation.d(tag, "[instanceId][onComplete] task=" + task + ", task.result=" + result);
            // A null result resumes with null; a result that is not a String fails this cast.
            cont.resumeWith((String) task.getResult());
        } else {
            Throwable exception = task.getException();
            // When the task has no exception, the logged message reads null and a null throwable
            // is passed to the logger.
            LogInstrumentation.e(YLFirebase.logTag, "[instanceId][onComplete] task.exception.message=" + (exception != null ? exception.getMessage() : null), exception);
            // The caller gets null here, the same value a successful task with a null result
            // produces.
            cont.resumeWith(null);
        }
    }

    @Override
    public void onFailure(Exception exception) {
        Object failure = A4_2.a(exception);
        Object wrapped = failure;
        continuation.resumeWith(wrapped);
    }
}
