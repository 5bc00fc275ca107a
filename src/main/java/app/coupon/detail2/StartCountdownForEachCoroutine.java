/*
 * Coroutine body that takes a scope, keeps only the coupon cells flagged to show a countdown time,
 * and starts one countdown coroutine per kept cell in that scope. create copies the cells and view
 * model into a fresh instance bound to the scope. invoke builds that instance and runs it straight
 * away with Unit, and invokeSuspend does the filtering and starting.
 */
package app.coupon.detail2;

import Mb.z_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import li.yapp.sdk.features.coupon.domain.YLCouponCell;
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel;

import t6.A4_2;

public final class StartCountdownForEachCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set by create to the CoroutineScope the countdowns are started in; it stays null on the
     * instance create is called on.
     */
    public Object scope;

    public final List cells;

    public final YLCouponViewModel viewModel;

    public StartCountdownForEachCoroutine(List list, YLCouponViewModel yLCouponViewModel, Continuation continuation) {
        super(2, continuation);
        this.cells = list;
        this.viewModel = yLCouponViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance for each run keeps scope from being shared between runs.
        StartCountdownForEachCoroutine startCountdownForEachCoroutine = new StartCountdownForEachCoroutine(this.cells, this.viewModel, continuation);
        startCountdownForEachCoroutine.scope = obj;
        return startCountdownForEachCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        StartCountdownForEachCoroutine startCountdownForEachCoroutine = (StartCountdownForEachCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invoke discards what invokeSuspend returns and always answers Unit.
        startCountdownForEachCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        A4_2.b(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Iterable iterable = (Iterable) this.cells;
        // Filtering into a new list leaves the caller's list untouched. An empty list, or one with
        // no flagged cell, starts nothing; three cells where only the second is flagged start
        // exactly one countdown.
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : iterable) {
            if (((YLCouponCell) obj2).getShowCountdownTime()) {
                arrayList.add(obj2);
            }
        }
        // Launch one countdown coroutine for each cell that shows a countdown.
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            // Each countdown gets its own CouponCountdownCoroutine built from this view model and
            // its cell, with null as its continuation.
            z_2.v(coroutineScope, null, 0, new CouponCountdownCoroutine(this.viewModel, (YLCouponCell) it.next(), null), 3);
        }
        return Unit.INSTANCE;
    }
}
