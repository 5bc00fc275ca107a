/*
 * Resumes YLCouponDetailRemoteDataSource.requestLayout_0E7RQCE after a suspension. The resumed
 * value is stored in L$1 (L$0 is not written here), the sign bit of label is set, and the method
 * is re-entered with null arguments. The suspended marker passes through and other results are
 * wrapped by h_2.a.
 */
package app.coupon.detail;

import ha.h_2;

import kotlin.coroutines.Continuation;

import li.yapp.sdk.features.coupon.data.YLCouponDetailRemoteDataSource;

import ma.a_2;

import na.c_2;

public final class CouponDetailLayoutContinuation extends c_2 {
    public String L$0;
    public Object L$1;
    public int label;
    public final /* synthetic */ YLCouponDetailRemoteDataSource this$0;

    public CouponDetailLayoutContinuation(YLCouponDetailRemoteDataSource couponDetailRemoteDataSource, Continuation continuation) {
        super(continuation);
        this.this$0 = couponDetailRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$1 = obj;
        this.label |= Integer.MIN_VALUE;
        Object result = this.this$0.requestLayout_0E7RQCE(null, null, this);
        // Returning the marker unwrapped keeps it recognisable to callers up the chain.
        return result == a_2.COROUTINE_SUSPENDED ? result : h_2.a(result);
    }
}
