/*
 * Coroutine body that asks the coupon view model for one cell's countdown flow and collects it
 * into a CouponCardCountdownCollector holding that same view model and cell. While the flow is
 * active, the coroutine stays suspended inside collect. label records whether collect has been
 * entered, so a resume finishes instead of starting over.
 */
package app.coupon.detail2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.coupon.domain.YLCouponCell;
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel;

import t6.A4_2;

/**
 * Coroutine body that collects one cell's countdown into its card, until the countdown ends or
 * the scope is cancelled.
 */
public final class CouponCountdownCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public int label;

    public final YLCouponViewModel viewModel;

    public final YLCouponCell cell;

    public CouponCountdownCoroutine(YLCouponViewModel yLCouponViewModel, YLCouponCell yLCouponCell, Continuation continuation) {
        super(2, continuation);
        this.viewModel = yLCouponViewModel;
        this.cell = yLCouponCell;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets its own copy, bound to the same view model and cell, so label is never
        // shared between runs.
        return new CouponCountdownCoroutine(this.viewModel, this.cell, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((CouponCountdownCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Kept in a local so collect's result can be compared by identity with the suspension
        // marker.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                A4_2.b(obj);
                // Set before collect, so a resume after suspension goes to case 1, which only
                // finishes, rather than asking for a second countdown flow.
                this.label = 1;
                // countdown(cell) is called only from case 0, so one run requests the flow once.
                if (this.viewModel.countdown(this.cell).collect(new CouponCardCountdownCollector(this.viewModel, this.cell), this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                A4_2.b(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
