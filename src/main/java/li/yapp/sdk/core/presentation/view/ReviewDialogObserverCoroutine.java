/*
 * Coroutine body that takes a CoroutineScope and passes four collector coroutines for
 * ValvaniaReviewDialogFragment (ReviewLoadCollector, ReviewRatingCollector, ReviewButtonCollector
 * and ReviewCountCollector) to z_2.v, all with that same scope. create copies the scope into a new
 * instance, invoke creates and runs that instance at once, and invokeSuspend hands off the
 * collectors and returns Unit without suspending.
 */
package li.yapp.sdk.core.presentation.view;

import Mb.z_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * [ValvaniaReviewDialogFragment]の各Flowを収集するCoroutineを起動する
 */
public final class ReviewDialogObserverCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ValvaniaReviewDialogFragment fragment;
    /**
     * Set by create from the coroutine receiver. invokeSuspend casts it back, so it must be a
     * CoroutineScope.
     */
    public Object scope;

    public ReviewDialogObserverCoroutine(ValvaniaReviewDialogFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        ReviewDialogObserverCoroutine dialogObserverCoroutine
                = new ReviewDialogObserverCoroutine(fragment, continuation);

        // Each run works on its own new instance, so the scope is stored on that copy rather than
        // on this object.
        dialogObserverCoroutine.scope = object;
        return dialogObserverCoroutine;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ReviewDialogObserverCoroutine dialogObserverCoroutine
                = (ReviewDialogObserverCoroutine)create((CoroutineScope)object, (Continuation)object2);
        Unit unit = Unit.INSTANCE;

        // The result of invokeSuspend is dropped and Unit is returned. The body never returns the
        // suspended marker, so nothing is lost.
        dialogObserverCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(result);

        CoroutineScope coroutineScope = (CoroutineScope)scope;
        ValvaniaReviewDialogFragment fragment = this.fragment;

        // The four calls differ only in the collector they pass. Each collector gets the fragment
        // and a null continuation, and z_2.v receives the same scope and the same remaining
        // arguments every time.
        z_2.v(coroutineScope, null, 0, new ReviewLoadCollector(fragment, null), 3);
        z_2.v(coroutineScope, null, 0, new ReviewRatingCollector(fragment, null), 3);
        z_2.v(coroutineScope, null, 0, new ReviewButtonCollector(fragment, null), 3);
        z_2.v(coroutineScope, null, 0, new ReviewCountCollector(fragment, null), 3);

        return Unit.INSTANCE;
    }
}
