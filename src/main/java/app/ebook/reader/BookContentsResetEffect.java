/*
 * Coroutine body that checks the list state and, when the BookReaderContainerKt check on it
 * returns true, writes 1.0f into the shared slider state and then writes C0.c_2.b into the
 * visibility state. The three state holders are shared with the composable that launched it, and
 * create rebinds them to a new continuation so that invoke can run the body once.
 */
package app.ebook.reader;

import androidx.compose.runtime.State;

import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;

import t6.A4_2;

public final class BookContentsResetEffect extends na.i_2 implements ua.n_2<Object, Object, Object> {
    public final State listState;
    public final androidx.compose.runtime.MutableFloatState sliderState;
    public final androidx.compose.runtime.MutableState visibilityState;

    public BookContentsResetEffect(State state, androidx.compose.runtime.MutableFloatState sliderState, androidx.compose.runtime.MutableState visibilityState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.listState = state;
        this.sliderState = sliderState;
        this.visibilityState = visibilityState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        androidx.compose.runtime.MutableFloatState slider = this.sliderState;
        androidx.compose.runtime.MutableState visibility = this.visibilityState;
        return new BookContentsResetEffect(this.listState, slider, visibility, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BookContentsResetEffect) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ha.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = ma.a_2.COROUTINE_SUSPENDED;
        A4_2.b(obj);
        // Both writes depend on this one check; when it is false the slider and visibility states
        // keep their current values.
        if (BookReaderContainerKt._access$BooksBookContents$lambda$38(this.listState)) {
            // 1.0f is the same value BookContentsScrollEffect and BookReaderInitEffect write into
            // this slider state.
            BookReaderContainerKt._access$BooksBookContents$lambda$27(this.sliderState, 1.0f);
            int offsetFlag = C0.c_2.e;
            BookReaderContainerKt._access$BooksBookContents$lambda$30(this.visibilityState, C0.c_2.b);
        }
        return ha.m_2.a;
    }
}
