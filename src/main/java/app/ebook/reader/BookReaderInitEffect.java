/*
 * Coroutine body that resets the reader when launched: it reads the pager's current page, writes
 * C0.c_2.b into the visibility state and 1.0f into the slider state, then reports a new
 * BookReaderPageState to onStateChanged. The reset writes come before the callback, so by the time
 * the listener runs both shared states already hold their reset values.
 */
package app.ebook.reader;

import li.yapp.sdk.features.ebook.presentation.model.BookReaderCaller;
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;

import t6.A4_2;

public final class BookReaderInitEffect extends na.i_2 implements ua.n_2<Object, Object, Object> {
    public final ua.k_2 onStateChanged;
    public final b0.z_2 pagerState;
    public final androidx.compose.runtime.MutableFloatState sliderState;
    public final androidx.compose.runtime.MutableState visibilityState;

    public BookReaderInitEffect(b0.z_2 pagerState, ua.k_2 onStateChanged, androidx.compose.runtime.MutableState visibilityState, androidx.compose.runtime.MutableFloatState sliderState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.pagerState = pagerState;
        this.onStateChanged = onStateChanged;
        this.visibilityState = visibilityState;
        this.sliderState = sliderState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new BookReaderInitEffect(this.pagerState, this.onStateChanged, this.visibilityState, this.sliderState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BookReaderInitEffect) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ha.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = ma.a_2.COROUTINE_SUSPENDED;
        A4_2.b(obj);
        // The page is read once, before any write, and reused for all three page fields of the
        // reported state.
        int currentPage = ((androidx.compose.runtime.IntState) this.pagerState.V.c).getIntValue();
        long offset = C0.c_2.b;
        BookReaderContainerKt._access$BooksBookContents$lambda$30(this.visibilityState, offset);
        BookReaderContainerKt._access$BooksBookContents$lambda$27(this.sliderState, 1.0f);
        // Example: with the pager on page 3 the listener receives BookReaderPageState(3, 3, 3,
        // MAIN_CONTENT), naming the main content as the caller.
        this.onStateChanged.invoke(new BookReaderPageState(currentPage, currentPage, currentPage, BookReaderCaller.MAIN_CONTENT));
        return ha.m_2.a;
    }
}
