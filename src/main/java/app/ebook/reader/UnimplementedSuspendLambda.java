/*
 * Suspend lambda whose body always throws NotImplementedError, so any launch of it fails at once.
 */
package app.ebook.reader;

import java.io.Serializable;

import t6.A4_2;

public final class UnimplementedSuspendLambda extends na.i_2 implements ua.q_2<Object, Object, Object, Object, Object, Object> {
    /**
     * b casts its leading arguments, then builds a new instance on the given continuation and runs
     * its body, which throws, so b never returns normally.
     */
    @Override
    public final Object b(Integer num, Comparable comparable, Comparable comparable2, Object obj, Serializable serializable) {
        ((Number) comparable).intValue();
        ((Number) comparable2).intValue();
        ((Boolean) obj).getClass();
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) serializable;
        new UnimplementedSuspendLambda(5, continuation).invokeSuspend(ha.m_2.a);
        throw null;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = ma.a_2.COROUTINE_SUSPENDED;
        A4_2.b(obj);
        // Thrown after A4_2.b(obj) on every run of the body.
        throw new kotlin.NotImplementedError("An operation is not implemented.");
    }

    public UnimplementedSuspendLambda(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }
}
