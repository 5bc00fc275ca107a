/*
 * Resumes YLCouponRemoteDataSource.requestLayout after a suspension: it stores the result in L$0,
 * sets label's sign bit and re-enters the method with null arguments.
 */
package app.coupon.detail;

import kotlin.coroutines.Continuation;

import li.yapp.sdk.features.coupon.data.YLCouponRemoteDataSource;

import na.c_2;

public final class CouponLayoutRemoteContinuation extends c_2 {
    public Object L$0;
    public int label;
    public final /* synthetic */ YLCouponRemoteDataSource this$0;

    public CouponLayoutRemoteContinuation(YLCouponRemoteDataSource yLCouponRemoteDataSource, Continuation continuation) {
        super(continuation);
        this.this$0 = yLCouponRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        // Unlike its sibling continuations, this returns whatever requestLayout gives back,
        // suspended marker or value, without wrapping.
        return this.this$0.requestLayout(null, null, this);
    }
}
