/*
 * Suspend predicate that reports whether book data loading has finished, counting both a
 * successful load and an error as finished. create copies the state into a fresh instance, invoke
 * builds that instance and runs it at once, and invokeSuspend returns the Boolean without ever
 * suspending.
 */
package ebook;

import kotlin.Unit;

import li.yapp.sdk.features.ebook.domain.entity.BookDataLoadingState;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import t6.A4_2;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class BookDataDoneCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Written by create and read only in invokeSuspend; this is the state being tested.
     */
    public Object state;

    public BookDataDoneCheck(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Arity 2 matches invoke's shape of a state plus a continuation.
        BookDataDoneCheck bookDataDoneCheck = new BookDataDoneCheck(2, continuation);
        bookDataDoneCheck.state = obj;
        return bookDataDoneCheck;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // A value that is not a BookDataLoadingState fails this cast before any test runs.
        return ((BookDataDoneCheck) create((BookDataLoadingState) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        A4_2.b(obj);
        BookDataLoadingState bookDataLoadingState = (BookDataLoadingState) this.state;
        // Any other state gives false, and so does null, because instanceof is false for null.
        return (bookDataLoadingState instanceof BookDataLoadingState.Loaded) || (bookDataLoadingState instanceof BookDataLoadingState.Error);
    }
}
