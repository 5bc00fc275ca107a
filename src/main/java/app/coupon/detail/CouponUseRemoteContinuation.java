/*
 * Resumes YLCouponRemoteDataSource.useCoupon_gIAlu_s after it suspends. The resumed value is kept
 * in L$1, label gets its sign bit set, and the method is re-entered with null and this
 * continuation. The suspended marker passes through; other results are wrapped by h_2.a.
 */
package app.coupon.detail;

import ha.h_2;

import kotlin.coroutines.Continuation;

import li.yapp.sdk.features.coupon.data.YLCouponRemoteDataSource;

import ma.a_2;

import na.c_2;

public final class CouponUseRemoteContinuation extends c_2 {
    public String L$0;
    public Object L$1;
    public int label;
    public final /* synthetic */ YLCouponRemoteDataSource this$0;

    public CouponUseRemoteContinuation(YLCouponRemoteDataSource yLCouponRemoteDataSource, Continuation continuation) {
        super(continuation);
        this.this$0 = yLCouponRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$1 = obj;
        this.label |= Integer.MIN_VALUE;
        Object result = this.this$0.useCoupon_gIAlu_s(null, this);
        return result == a_2.COROUTINE_SUSPENDED ? result : h_2.a(result);
    }
}
