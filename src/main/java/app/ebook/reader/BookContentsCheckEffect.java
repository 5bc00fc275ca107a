/*
 * Coroutine body that, each time it runs, reads a boolean from the shared visibility state through
 * BookReaderContainerKt and calls onCompleted only when that read returns true. create copies both
 * captured references into a new instance bound to the given continuation, and invoke chains
 * create and invokeSuspend so the body runs once per launch without suspending.
 */
package app.ebook.reader;

import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;

import t6.A4_2;

public final class BookContentsCheckEffect extends na.i_2 implements ua.n_2<Object, Object, Object> {
    public final ua.a_2 onCompleted;
    public final androidx.compose.runtime.MutableState visibilityState;

    public BookContentsCheckEffect(ua.a_2 onCompleted, androidx.compose.runtime.MutableState visibilityState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.onCompleted = onCompleted;
        this.visibilityState = visibilityState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        androidx.compose.runtime.MutableState state = this.visibilityState;
        return new BookContentsCheckEffect(this.onCompleted, state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BookContentsCheckEffect) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ha.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = ma.a_2.COROUTINE_SUSPENDED;
        A4_2.b(obj);
        // The state is read when the body runs, not captured as a value, so the decision follows
        // whatever was last written to visibilityState.
        if (BookReaderContainerKt._access$BooksBookContents$lambda$40(this.visibilityState)) {
            this.onCompleted.invoke();
        }
        return ha.m_2.a;
    }
}
