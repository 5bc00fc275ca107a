package li.yapp.sdk.features.coupon.presentation.view;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import t6.A4_2;

/**
 * Main-thread task run when a favourite was saved: the list is read again.
 */
public final class FavoriteSaveDoneTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final YLCouponFragment fragment;

    public FavoriteSaveDoneTask(YLCouponFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new FavoriteSaveDoneTask(this.fragment, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((FavoriteSaveDoneTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        A4_2.b(obj);
        // A saved favourite changes the hearts of the list, so it is read again.
        this.fragment.reloadData();
        return Unit.INSTANCE;
    }
}
