/*
 * Continuation for BookReaderViewModel.loadPdfPages. Its fields are storage that method can use
 * across suspensions, and when resumed it re-enters that method with itself.
 */
package ebook;

import li.yapp.sdk.features.ebook.domain.entity.BookPdfPagesData;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReaderPagesContinuation extends ContinuationImpl {
    /**
     * Nothing in this class reads or writes these five fields; they are storage for loadPdfPages.
     */
    public BookReaderViewModel spilledViewModel;
    public BookPdfPagesData pagesData;
    public float scale;
    public int page;
    public boolean flag;
    public Object result;
    public int label;
    public final BookReaderViewModel viewModel;

    public ReaderPagesContinuation(BookReaderViewModel bookReaderViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = bookReaderViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label tells loadPdfPages that this continuation is being resumed, not
        // newly passed in.
        this.label |= Integer.MIN_VALUE;
        // Zero, null and false are passed as arguments, and whatever the method returns, a
        // suspension marker included, is handed back as is.
        return this.viewModel.loadPdfPages(0.0f, null, 0, false, this);
    }
}
