/*
 * Coroutine body that launches PrimaryLaunchedBlock in the scope it is given. create stores the
 * scope argument in a new instance, and invoke runs that instance straight away. invokeSuspend
 * then passes the scope and a new block to z_2.v and returns whatever that call returns, without
 * suspending here.
 */
package app.telretor.dialog;

import Mb.z_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import t6.A4_2;

public final class PrimaryLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only create sets this field, so it is null on an instance built directly through the
     * constructor.
     */
    public Object scope;

    public PrimaryLaunchCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PrimaryLaunchCoroutine primaryLaunchCoroutine = new PrimaryLaunchCoroutine(2, continuation);
        primaryLaunchCoroutine.scope = value;
        return primaryLaunchCoroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PrimaryLaunchCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        A4_2.b(result);
        return z_2.v((CoroutineScope) this.scope, null, 0, new PrimaryLaunchedBlock(2, null), 3);
    }
}
