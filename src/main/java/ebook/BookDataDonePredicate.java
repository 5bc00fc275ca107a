/*
 * Suspend predicate that tells whether a book data loading state is final, treating both Loaded
 * and Error as final. Each invoke builds a new instance through create holding the state, then
 * runs invokeSuspend at once. That method returns a Boolean directly and never suspends.
 */
package ebook;

import kotlin.Unit;

import li.yapp.sdk.features.ebook.domain.entity.BookDataLoadingState;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import t6.A4_2;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class BookDataDonePredicate extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; invokeSuspend reads it as the state under test.
     */
    public Object state;

    public BookDataDonePredicate(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call works on a fresh instance, so one state never leaks into another evaluation.
        BookDataDonePredicate bookDataDonePredicate = new BookDataDonePredicate(2, continuation);
        bookDataDonePredicate.state = obj;
        return bookDataDonePredicate;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((BookDataDonePredicate) create((BookDataLoadingState) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        A4_2.b(obj);
        BookDataLoadingState bookDataLoadingState = (BookDataLoadingState) this.state;
        // The ternary matches an OR of the two checks: Loaded gives true, otherwise the result is
        // whether the state is Error, and null gives false.
        return bookDataLoadingState instanceof BookDataLoadingState.Loaded ? true : bookDataLoadingState instanceof BookDataLoadingState.Error;
    }
}
