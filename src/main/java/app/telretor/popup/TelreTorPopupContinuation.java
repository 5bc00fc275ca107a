/*
 * Holds the suspended state of TelreTorPopupLauncher.execute_BWLJW6A so that the call can resume,
 * keeping a FragmentActivity and a w_2 value between steps.
 */
package app.telretor.popup;

import ha.Result;

import app.callbacks.w_2;
import androidx.fragment.app.FragmentActivity;

import li.yapp.sdk.features.telretor.view.TelreTorPopupLauncher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import na.c_2;

public final class TelreTorPopupContinuation extends c_2 {

    public Object lastResult;

    public int suspendFlags;
    public final TelreTorPopupLauncher launcher;
    public FragmentActivity popupParams;
    public w_2 popupState;

    public TelreTorPopupContinuation(TelreTorPopupLauncher telreTorPopupLauncher, Continuation continuation) {
        super(continuation);
        this.launcher = telreTorPopupLauncher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        // Setting the sign bit marks the re-entry into execute_BWLJW6A as a resumption of this
        // continuation.
        this.suspendFlags |= Integer.MIN_VALUE;
        Object result = this.launcher.execute_BWLJW6A(null, null, null, this);
        // The suspension marker is passed through unchanged; any other result is wrapped with
        // Result.a before it is returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Result.a(result);
    }
}
