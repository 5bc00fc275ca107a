/*
 * Resumes YLCouponDetailRepository.reloadData_0E7RQCE after it suspends. The delivered result is
 * saved in L$0 and label's sign bit is set. The method is then re-entered with null arguments and
 * this object. A COROUTINE_SUSPENDED answer is returned as is; any other is wrapped by h_2.a.
 */
package app.coupon.detail;

import ha.h_2;

import kotlin.coroutines.Continuation;

import li.yapp.sdk.features.coupon.data.YLCouponDetailRepository;

import ma.a_2;

import na.c_2;

public final class CouponDetailReloadRepositoryContinuation extends c_2 {
    public Object L$0;
    public int label;
    public final /* synthetic */ YLCouponDetailRepository this$0;

    public CouponDetailReloadRepositoryContinuation(YLCouponDetailRepository yLCouponDetailRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = yLCouponDetailRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        // Example: label 0 becomes Integer.MIN_VALUE; no lower bit is disturbed.
        this.label |= Integer.MIN_VALUE;
        Object result = this.this$0.reloadData_0E7RQCE(null, null, this);
        return result == a_2.COROUTINE_SUSPENDED ? result : h_2.a(result);
    }
}
