/*
 * Handles one transform gesture step for the books view. It takes a float factor, a packed value
 * and a third float, and updates booksScale through changeScale. Only while booksIsGesturing is
 * false, it also recomputes booksOffset from the new scale, a layer size built from the stored
 * width and page height, and the packed value combined with the scale.
 */
package app.ebook.reader;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;
import s6.S_2;
import C0.c_2;
import ua.o_2;
import va.n_2;
import ha.m_2;

public final class TransformGestureHandler extends n_2 implements o_2 {
    public final State gestureState;
    public final MutableState offset;
    public final MutableFloatState scale;
    public final MutableIntState pageState;
    public final MutableIntState sizeState;

    /**
     * The first int state is stored as sizeState and the second as pageState, so callers must pass
     * them in that order.
     */
    public TransformGestureHandler(MutableFloatState mutableFloatState, State state, MutableIntState mutableIntState, MutableIntState mutableIntState2, MutableState mutableOffsetState) {
        super(3);
        this.scale = mutableFloatState;
        this.gestureState = state;
        this.sizeState = mutableIntState;
        this.pageState = mutableIntState2;
        this.offset = mutableOffsetState;
    }

    @Override // ua.o_2
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        float fFloatValue = ((Number) obj).floatValue();
        long packedValue = c_2.a(obj2);
        ((Number) obj3).floatValue();
        MutableFloatState mutableFloatState = this.scale;
        // The scale is written first, so every later read in this call sees the updated value;
        // 0.25f is passed to changeScale alongside the factor.
        BookReaderContainerKt.setBooksScale(mutableFloatState, BookReaderContainerKt.changeScale(BookReaderContainerKt.booksScale(mutableFloatState), fFloatValue, 0.25f));
        if (!BookReaderContainerKt.booksIsGesturing(this.gestureState)) {
            float fBooksScale = BookReaderContainerKt.booksScale(mutableFloatState);
            long jPack = S_2.a(BookReaderContainerKt.booksSizeWidth(this.sizeState), BookReaderContainerKt.booksPageHeight(this.pageState));
            long packedValue2 = packedValue;
            long scaledPan = c_2.h(packedValue2, BookReaderContainerKt.booksScale(mutableFloatState));
            MutableState mutableOffsetState = this.offset;
            long jBooksOffset = BookReaderContainerKt.booksOffset(mutableOffsetState);
            long layerSize = jPack;
            long pan = scaledPan;
            BookReaderContainerKt.setBooksOffset(mutableOffsetState, BookReaderContainerKt.calculateNewOffset(fBooksScale, layerSize, pan, jBooksOffset));
        }
        return m_2.a;
    }
}
