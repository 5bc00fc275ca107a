/*
 * Coroutine step that shows the subscription-complete dialog on the captured activity with the
 * captured message and redirect config, then finishes at once without suspending.
 */
package app.purchase;

import android.app.Activity;

import li.yapp.sdk.core.presentation.BillingManager;
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig;

public final class RedirectSubscriptionCompleteDialogAction extends na.i_2 implements ua.n_2<Object, Object, Object> {
    public final Activity activity;
    public final BillingManager billingManager;
    public final YLRedirectConfig redirectConfig;
    public final String message;

    /**
     * The parameter order (activity, message, continuation, manager, config) differs from the
     * field order, and create must pass values in this parameter order.
     */
    public RedirectSubscriptionCompleteDialogAction(Activity activity, String message, kotlin.coroutines.Continuation continuation, BillingManager billingManager, YLRedirectConfig yLRedirectConfig) {
        super(2, continuation);
        this.billingManager = billingManager;
        this.activity = activity;
        this.message = message;
        this.redirectConfig = yLRedirectConfig;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The first argument is ignored; each run gets a fresh instance with the same captured
        // values and the given continuation.
        return new RedirectSubscriptionCompleteDialogAction(this.activity, this.message, continuation, this.billingManager, this.redirectConfig);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds that instance and runs its body at once, with ha.m_2.a as the resume
        // value.
        return ((RedirectSubscriptionCompleteDialogAction) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ha.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = ma.a_2.COROUTINE_SUSPENDED;
        t6.A4_2.b(obj);
        // This is the same dialog call as in SubscriptionCompleteDialogAction.
        BillingManager._access$showSubscriptionCompleteDialog(this.billingManager, this.activity, this.message, this.redirectConfig);
        return ha.m_2.a;
    }
}
