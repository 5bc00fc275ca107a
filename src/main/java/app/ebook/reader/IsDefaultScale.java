/*
 * Reports whether a zoom scale equals exactly 1.0f, reading booksScale for branch 0 and
 * documentScale for any other branch value.
 */
package app.ebook.reader;

import androidx.compose.runtime.MutableFloatState;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;
import ua.a_2;
import va.n_2;

public final class IsDefaultScale extends n_2 implements a_2 {
    public final int branch;
    public final MutableFloatState scale;

    public IsDefaultScale(MutableFloatState mutableFloatState, int i) {
        super(0);
        this.branch = i;
        this.scale = mutableFloatState;
    }

    @Override // ua.a_2
    public final Object invoke() {
        switch (this.branch) {
            case 0:
                // This is an exact float comparison, so a scale of 0.999f yields false.
                return Boolean.valueOf(BookReaderContainerKt.booksScale(this.scale) == 1.0f);
            default:
                return Boolean.valueOf(BookReaderContainerKt.documentScale(this.scale) == 1.0f);
        }
    }
}
