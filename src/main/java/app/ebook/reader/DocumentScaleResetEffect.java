/*
 * Coroutine body that puts the document view back to scale 1.0 and offset c_2.b whenever
 * documentIsGesturing reports true for the captured state. create rebuilds the effect around a new
 * continuation with the same three states, and invoke runs create and then invokeSuspend. The body
 * has no suspension point, so it finishes in a single pass.
 */
package app.ebook.reader;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;
import t6.A4_2;
import kotlin.coroutines.Continuation;
import na.i_2;
import ua.n_2;
import ha.m_2;
import C0.c_2;

public final class DocumentScaleResetEffect extends i_2 implements n_2<Object, Object, Object> {
    public final State gestureState;
    public final MutableState offset;
    public final MutableFloatState scale;

    public DocumentScaleResetEffect(State state, MutableFloatState mutableFloatState, MutableState mutableOffsetState, Continuation continuation) {
        super(2, continuation);
        this.gestureState = state;
        this.scale = mutableFloatState;
        this.offset = mutableOffsetState;
    }

    @Override // na.i_2
    public final Continuation create(Object obj, Continuation continuation) {
        return new DocumentScaleResetEffect(this.gestureState, this.scale, this.offset, continuation);
    }

    @Override // ua.n_2
    public final Object invoke(Object obj, Object obj2) {
        return ((DocumentScaleResetEffect) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(m_2.a);
    }

    @Override // na.i_2
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = ma.a_2.COROUTINE_SUSPENDED;
        // A4_2.b runs on the resumed value before any state is read.
        A4_2.b(obj);
        // When this check is false nothing is written, so an earlier zoom and offset stay in
        // place.
        if (BookReaderContainerKt.documentIsGesturing(this.gestureState)) {
            BookReaderContainerKt.setDocumentScale(this.scale, 1.0f);
            int companion = c_2.e;
            BookReaderContainerKt.setDocumentOffset(this.offset, c_2.b);
        }
        return m_2.a;
    }
}
