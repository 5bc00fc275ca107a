/*
 * Resumes YLCouponRepository.useCoupon_gIAlu_s after a suspension. The result is stored in L$0,
 * the sign bit of label is set, and the method is re-entered with null and this continuation.
 * Non-suspended answers are wrapped by h_2.a.
 */
package app.coupon.detail;

import ha.h_2;

import kotlin.coroutines.Continuation;

import li.yapp.sdk.features.coupon.data.YLCouponRepository;

import ma.a_2;

import na.c_2;

public final class UseCouponRepositoryContinuation extends c_2 {
    public Object L$0;
    public int label;
    public final /* synthetic */ YLCouponRepository this$0;

    public UseCouponRepositoryContinuation(YLCouponRepository yLCouponRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = yLCouponRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        Object result = this.this$0.useCoupon_gIAlu_s(null, this);
        return result == a_2.COROUTINE_SUSPENDED ? result : h_2.a(result);
    }
}
