/*
 * Coroutine body that raises the document scale back to 1.0 when it has dropped below 1.0 and
 * pagerState.a() returns false. create and invoke rebuild and run it the same way as the document
 * reset effect, and it completes without suspending.
 */
package app.ebook.reader;

import androidx.compose.runtime.MutableFloatState;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;
import t6.A4_2;
import kotlin.coroutines.Continuation;
import na.i_2;
import ua.n_2;
import ha.m_2;

public final class ZoomMinimumEffect extends i_2 implements n_2<Object, Object, Object> {
    public final U.y_2 pagerState;
    public final MutableFloatState scale;

    public ZoomMinimumEffect(U.y_2 pagerState, MutableFloatState mutableFloatState, Continuation continuation) {
        super(2, continuation);
        this.pagerState = pagerState;
        this.scale = mutableFloatState;
    }

    @Override // na.i_2
    public final Continuation create(Object obj, Continuation continuation) {
        return new ZoomMinimumEffect(this.pagerState, this.scale, continuation);
    }

    @Override // ua.n_2
    public final Object invoke(Object obj, Object obj2) {
        return ((ZoomMinimumEffect) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(m_2.a);
    }

    @Override // na.i_2
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = ma.a_2.COROUTINE_SUSPENDED;
        A4_2.b(obj);
        // Only scales below 1.0 are corrected: 0.6 becomes 1.0 while 1.5 is left alone, and
        // nothing changes when pagerState.a() is true.
        if (!this.pagerState.a() && BookReaderContainerKt.documentScale(this.scale) < 1.0f) {
            BookReaderContainerKt.setDocumentScale(this.scale, 1.0f);
        }
        return m_2.a;
    }
}
