/*
 * Builds a coupon from one entry and date as a coroutine body, using the repository's shared
 * couponBuilder. create copies the captured repository, entry and date into a fresh instance bound
 * to the given continuation. invoke creates that instance and runs invokeSuspend at once with
 * m_2.a, which finishes without suspending.
 */
package app.coupon.detail;

import ha.m_2;

import java.util.Date;

import kotlin.coroutines.Continuation;

import li.yapp.sdk.features.coupon.data.YLCouponRepository;
import li.yapp.sdk.features.coupon.data.api.YLCouponJSON;

import na.i_2;

import t6.A4_2;

import ua.n_2;

public final class BuildCouponFromEntryFunction extends i_2 implements n_2<Object, Object, Object> {
    public final /* synthetic */ Date $date;
    public final /* synthetic */ YLCouponJSON.Entry $entry;
    public final /* synthetic */ YLCouponRepository this$0;

    /**
     * Arity 2 matches invoke's two parameters.
     */
    public BuildCouponFromEntryFunction(YLCouponRepository yLCouponRepository, YLCouponJSON.Entry entry, Date date, Continuation continuation) {
        super(2, continuation);
        this.this$0 = yLCouponRepository;
        this.$entry = entry;
        this.$date = date;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        YLCouponRepository yLCouponRepository = this.this$0;
        return new BuildCouponFromEntryFunction(yLCouponRepository, this.$entry, this.$date, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((BuildCouponFromEntryFunction) create(obj, (Continuation) continuation)).invokeSuspend(m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        A4_2.b(obj);
        // Clearing the shared builder first means each build starts empty, not from an earlier
        // entry's leftovers.
        this.this$0.couponBuilder.clear();
        return this.this$0.couponBuilder.buildCoupon(this.$entry, this.$date);
    }
}
