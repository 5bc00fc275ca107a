/*
 * Four lambdas over one captured scale and offset pair, chosen by branch. Branches 0 and 2
 * configure a graphics layer from the books or document zoom state. Branches 1 and 3 (or any
 * higher value) handle a tap by stepping that zoom. The layer branches compute the drawn offset
 * from the current scale, layer size and stored offset without writing state back, while the tap
 * branches write both scale and offset.
 */
package app.ebook.reader;

import C0.c_2;
import C0.f_2;
import D0.D_2;
import D0.L_2;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;
import s6.S_2;
import ua.k_2;
import va.l_2;
import va.n_2;
import ha.m_2;

public final class ReaderGraphicsLayerBlock extends n_2 implements k_2 {
    /**
     * 0 and 1 use the books scale and offset accessors; 2 and any other value use the document
     * ones.
     */
    public final int branch;
    public final MutableFloatState scale;
    public final MutableState offset;

    public ReaderGraphicsLayerBlock(MutableFloatState mutableFloatState, MutableState mutableOffsetState, int i) {
        super(1);
        this.branch = i;
        this.scale = mutableFloatState;
        this.offset = mutableOffsetState;
    }

    @Override // ua.k_2
    public final Object invoke(Object obj) {
        switch (this.branch) {
            case 0:
                D_2 graphicsLayerScope = (D_2) obj;
                l_2.e(graphicsLayerScope, "$this$graphicsLayer");
                MutableFloatState scale = this.scale;
                float fBooksScale = BookReaderContainerKt.booksScale(scale);
                // The two values taken from j0 are cast to int, dropping fractions (e.g. 1079.6
                // becomes 1079), and packed together as the layer size.
                long packedValue = S_2.a((int) f_2.d(graphicsLayerScope.j0), (int) f_2.b(graphicsLayerScope.j0));
                long layerSize = packedValue;
                long zeroOffset = c_2.b;
                MutableState offset = this.offset;
                long jBooksOffset = BookReaderContainerKt.booksOffset(offset);
                // c_2.b goes where TransformGestureHandler passes its scaled pan, and the result
                // only feeds the layer; it is never stored into offset.
                long newOffset = BookReaderContainerKt.calculateNewOffset(fBooksScale, layerSize, zeroOffset, jBooksOffset);
                graphicsLayerScope.x(c_2.d(newOffset));
                graphicsLayerScope.y(c_2.e(newOffset));
                graphicsLayerScope.i(BookReaderContainerKt.booksScale(scale));
                graphicsLayerScope.m(BookReaderContainerKt.booksScale(scale));
                graphicsLayerScope.v(L_2.a);
                return m_2.a;
            case 1:
                long packedValue2 = c_2.a(obj);
                MutableFloatState scale2 = this.scale;
                // Scale doubles while below 5, so from 1.0 successive taps give 2, 4 and 8, and
                // the next tap resets to 1.0 with offset c_2.b; a scale of 3 goes to 6 and then
                // resets.
                if (BookReaderContainerKt.booksScale(scale2) < 5.0f) {
                    BookReaderContainerKt.setBooksScale(scale2, BookReaderContainerKt.booksScale(scale2) * 2.0f);
                } else {
                    MutableState offset2 = this.offset;
                    long zeroOffset2 = c_2.b;
                    BookReaderContainerKt.setBooksOffset(offset2, zeroOffset2);
                    BookReaderContainerKt.setBooksScale(scale2, 1.0f);
                }
                return m_2.a;
            case 2:
                D_2 graphicsLayerScope2 = (D_2) obj;
                l_2.e(graphicsLayerScope2, "$this$graphicsLayer");
                MutableFloatState scale3 = this.scale;
                float fDocumentScale = BookReaderContainerKt.documentScale(scale3);
                long packedValue3 = S_2.a((int) f_2.d(graphicsLayerScope2.j0), (int) f_2.b(graphicsLayerScope2.j0));
                long layerSize2 = packedValue3;
                long zeroOffset3 = c_2.b;
                MutableState offset3 = this.offset;
                long jDocumentOffset = BookReaderContainerKt.documentOffset(offset3);
                long newOffset2 = BookReaderContainerKt.calculateNewOffset(fDocumentScale, layerSize2, zeroOffset3, jDocumentOffset);
                graphicsLayerScope2.x(c_2.d(newOffset2));
                graphicsLayerScope2.y(c_2.e(newOffset2));
                graphicsLayerScope2.i(BookReaderContainerKt.documentScale(scale3));
                graphicsLayerScope2.m(BookReaderContainerKt.documentScale(scale3));
                graphicsLayerScope2.v(L_2.a);
                return m_2.a;
            default:
                long packedValue4 = c_2.a(obj);
                MutableFloatState scale4 = this.scale;
                // Same doubling and reset cycle as branch 1, applied to the document scale and
                // offset.
                if (BookReaderContainerKt.documentScale(scale4) < 5.0f) {
                    BookReaderContainerKt.setDocumentScale(scale4, BookReaderContainerKt.documentScale(scale4) * 2.0f);
                } else {
                    MutableState offset4 = this.offset;
                    long zeroOffset4 = c_2.b;
                    BookReaderContainerKt.setDocumentOffset(offset4, zeroOffset4);
                    BookReaderContainerKt.setDocumentScale(scale4, 1.0f);
                }
                return m_2.a;
        }
    }
}
