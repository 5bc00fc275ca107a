package li.yapp.sdk.features.coupon.presentation.view;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.event.YLCouponUsedEvent;

import t6.A4_2;

/**
 * Main-thread task run when a coupon was used elsewhere: its card shows it used.
 */
public final class CouponUsedTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final YLCouponFragment fragment;

    public final YLCouponUsedEvent event;

    public CouponUsedTask(YLCouponFragment fragment, YLCouponUsedEvent event, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.event = event;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new CouponUsedTask(this.fragment, this.event, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((CouponUsedTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        A4_2.b(obj);
        // The used coupon's card shows it used without reading the list again.
        this.fragment.getViewModel().onCouponUsed(this.event.getId());
        return Unit.INSTANCE;
    }
}
