/*
 * Continuation for BookDetailViewModel's suspending book-detail JSON fetch. When it is resumed, it
 * records the resumed value and re-enters that fetch with itself, so the fetch continues from its
 * saved label.
 */
package ebook;

import li.yapp.sdk.features.ebook.presentation.viewmodel.BookDetailViewModel;

import kotlin.Result;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchBookDetailContinuation extends ContinuationImpl {
    public final BookDetailViewModel viewModel;
    public Object result;
    /**
     * Besides the step counter, the sign bit of label is used as a flag.
     */
    public int label;

    public FetchBookDetailContinuation(BookDetailViewModel bookDetailViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = bookDetailViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object fetchBookDetailJSON_IoAF18A;
        this.result = obj;
        // Setting the sign bit marks this continuation as already in use, so the fetch method
        // picks it up instead of creating a new one.
        this.label |= Integer.MIN_VALUE;
        fetchBookDetailJSON_IoAF18A = this.viewModel.fetchBookDetailJSON_IoAF18A(this);
        // A suspension marker is returned unchanged; any other outcome is passed through ha.h_2.a
        // before it is returned.
        return fetchBookDetailJSON_IoAF18A == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchBookDetailJSON_IoAF18A : ha.h_2.a(fetchBookDetailJSON_IoAF18A);
    }
}
