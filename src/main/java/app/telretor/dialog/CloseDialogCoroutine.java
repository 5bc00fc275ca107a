/*
 * Coroutine body that closes a telretor dialog. invoke builds a fresh copy bound to the given
 * continuation and runs it at once. The body logs the isCancelled flag, stores it in the dialog's
 * pendingState, then dismisses the dialog and finishes without ever suspending.
 */
package app.telretor.dialog;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import li.yapp.sdk.features.telretor.view.dialog.YLTelreTorDialog;

import t6.A4_2;

public final class CloseDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $isCancelled;
    public final YLTelreTorDialog dialog;

    public CloseDialogCoroutine(YLTelreTorDialog dialog, boolean isCancelled, Continuation continuation) {
        super(2, continuation);
        this.$isCancelled = isCancelled;
        this.dialog = dialog;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // value is ignored; the copy reuses the captured dialog and flag, so each run starts from
        // the same inputs.
        return new CloseDialogCoroutine(this.dialog, this.$isCancelled, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CloseDialogCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        A4_2.b(result);
        LogInstrumentation.d(YLTelreTorDialog.TAG, "[closeDialog] isCancelled=" + this.$isCancelled);
        // pendingState is set before dismiss(), so code that runs during the dismiss can already
        // read this call's flag.
        this.dialog.pendingState = this.$isCancelled;
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
