/*
 * Two-argument suspend function used as a combine-style predicate for review display: it receives
 * a count and a disabled flag and returns a Boolean without suspending.
 */
package li.yapp.sdk.core.presentation.view;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * 件数が1以上かつ無効化されていない場合にtrueを返す
 */
public final class ReviewCountCondition extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public /* synthetic */ int count;
    public /* synthetic */ boolean isDisabled;

    @Override
    public final Object invoke(Object num, Object bool, Object continuation) {
        // Each call builds a fresh instance so the arguments live in that instance's own fields.
        // Arity 3 counts the continuation. The first argument must be a Number and the second a
        // Boolean, or the casts throw.
        ReviewCountCondition reviewCountCondition = new ReviewCountCondition(3, (Continuation) continuation);
        reviewCountCondition.count = ((Number) num).intValue();
        reviewCountCondition.isDisabled = ((Boolean) bool).booleanValue();
        return reviewCountCondition.invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int count = this.count;
        // Worked cases: count 2 and not disabled gives true. Count 0 gives false, a negative count
        // gives false, and any count with isDisabled true gives false.
        return (this.isDisabled || count <= 0) ? false : true;
    }

    public ReviewCountCondition(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
