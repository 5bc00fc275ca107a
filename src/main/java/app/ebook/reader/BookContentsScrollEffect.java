/*
 * Coroutine body that raises the slider state to 1.0f when the scroll state's a() returns false
 * and the slider currently reads below 1.0f. It never lowers the slider, and a slider already at
 * or above 1.0f is left as it is. create and invoke rebuild the instance for each continuation, as
 * the other effects in this package do.
 */
package app.ebook.reader;

import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;

import t6.A4_2;

public final class BookContentsScrollEffect extends na.i_2 implements ua.n_2<Object, Object, Object> {
    public final U.y_2 scrollState;
    public final androidx.compose.runtime.MutableFloatState sliderState;

    public BookContentsScrollEffect(U.y_2 scrollState, androidx.compose.runtime.MutableFloatState sliderState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.scrollState = scrollState;
        this.sliderState = sliderState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new BookContentsScrollEffect(this.scrollState, this.sliderState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BookContentsScrollEffect) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ha.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = ma.a_2.COROUTINE_SUSPENDED;
        A4_2.b(obj);
        // Example: with a() false and the slider at 0.4f, the slider becomes 1.0f; with the slider
        // at 1.0f, or with a() true, nothing is written.
        if (!this.scrollState.a() && BookReaderContainerKt._access$BooksBookContents$lambda$26(this.sliderState) < 1.0f) {
            BookReaderContainerKt._access$BooksBookContents$lambda$27(this.sliderState, 1.0f);
        }
        return ha.m_2.a;
    }
}
