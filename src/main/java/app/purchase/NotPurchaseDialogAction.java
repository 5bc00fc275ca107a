/*
 * Coroutine step that shows the billing manager's not-purchase dialog on the captured activity and
 * finishes at once without suspending.
 */
package app.purchase;

import android.app.Activity;

import li.yapp.sdk.core.presentation.BillingManager;

public final class NotPurchaseDialogAction extends na.i_2 implements ua.n_2<Object, Object, Object> {
    public final Activity activity;
    public final BillingManager billingManager;

    public NotPurchaseDialogAction(BillingManager billingManager, Activity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.billingManager = billingManager;
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The first argument is ignored; each run gets a fresh instance bound to the same manager
        // and activity and to the given continuation.
        return new NotPurchaseDialogAction(this.billingManager, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds that instance and runs its body at once, with ha.m_2.a as the resume
        // value.
        return ((NotPurchaseDialogAction) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ha.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = ma.a_2.COROUTINE_SUSPENDED;
        t6.A4_2.b(obj);
        // The dialog is shown through BillingManager's static accessor and the step returns
        // ha.m_2.a, so it never reports suspension.
        BillingManager._access$showNotPurchaseDialog(this.billingManager, this.activity);
        return ha.m_2.a;
    }
}
