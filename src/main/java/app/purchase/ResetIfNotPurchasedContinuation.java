/*
 * Continuation that resumes BillingManager.needsDefaultResetIfNotPurchased_gIAlu_s, passing null
 * first and this object as the continuation.
 */
package app.purchase;

import li.yapp.sdk.core.presentation.BillingManager;

public final class ResetIfNotPurchasedContinuation extends na.c_2 {
    public final BillingManager billingManager;
    public Object result;
    public int state;

    public ResetIfNotPurchasedContinuation(BillingManager billingManager, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.billingManager = billingManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // re-enter the suspend function with this continuation
        this.state |= Integer.MIN_VALUE;
        Object value = this.billingManager.needsDefaultResetIfNotPurchased_gIAlu_s(null, this);
        // A COROUTINE_SUSPENDED return is passed up unchanged; any other value goes through
        // ha.h_2.a first, unlike the other continuations here, which return the call's result
        // directly.
        if (value == ma.a_2.COROUTINE_SUSPENDED) {
            return value;
        }
        return ha.h_2.a(value);
    }
}
