/*
 * Resumes YLCouponDetailRemoteDataSource.useCoupon_gIAlu_s after a suspension. The resumed value
 * goes into L$1 and label gets its sign bit set. The method is re-entered with a null argument and
 * this continuation, so the resumed call works from the state held here. Non-suspended results are
 * wrapped by h_2.a.
 */
package app.coupon.detail;

import ha.h_2;

import kotlin.coroutines.Continuation;

import li.yapp.sdk.features.coupon.data.YLCouponDetailRemoteDataSource;

import ma.a_2;

import na.c_2;

public final class CouponDetailUseContinuation extends c_2 {
    public String L$0;
    public Object L$1;
    public int label;
    public final /* synthetic */ YLCouponDetailRemoteDataSource this$0;

    public CouponDetailUseContinuation(YLCouponDetailRemoteDataSource couponDetailRemoteDataSource, Continuation continuation) {
        super(continuation);
        this.this$0 = couponDetailRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$1 = obj;
        this.label |= Integer.MIN_VALUE;
        Object result = this.this$0.useCoupon_gIAlu_s(null, this);
        return result == a_2.COROUTINE_SUSPENDED ? result : h_2.a(result);
    }
}
