/*
 * One-argument reset handler that calls the stored onReset callback and then sets the scale to
 * 1.0, using setBooksScale for branch 0 and setDocumentScale for any other branch.
 */
package app.ebook.reader;

import androidx.compose.runtime.MutableFloatState;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;
import C0.c_2;
import ua.a_2;
import ua.k_2;
import va.n_2;
import ha.m_2;

public final class ZoomResetLambda extends n_2 implements k_2 {
    public final int branch;
    public final a_2 onReset;
    public final MutableFloatState scale;

    public ZoomResetLambda(a_2 function0Action, MutableFloatState mutableFloatState, int i) {
        super(1);
        this.branch = i;
        this.onReset = function0Action;
        this.scale = mutableFloatState;
    }

    @Override // ua.k_2
    public final Object invoke(Object obj) {
        switch (this.branch) {
            case 0:
                long packedValue = c_2.a(obj);
                // onReset runs before the scale write, and no offset is touched here, so any
                // stored offset remains.
                this.onReset.invoke();
                BookReaderContainerKt.setBooksScale(this.scale, 1.0f);
                return m_2.a;
            default:
                long packedValue2 = c_2.a(obj);
                this.onReset.invoke();
                BookReaderContainerKt.setDocumentScale(this.scale, 1.0f);
                return m_2.a;
        }
    }
}
