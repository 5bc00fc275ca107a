/*
 * Replays the DocumentBookContents composable with the page state, page data, aspect ratio and
 * four callbacks captured at construction, so the same call can run again with a new Composer.
 * invoke reads and ignores its int argument. It takes the change flags from the stored value with
 * bit 1 set and passes them through k0.q_2.U.
 */
package app.ebook.reader;

import li.yapp.sdk.features.ebook.domain.entity.BookPagesData;
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;
import androidx.compose.runtime.Composer;
import ua.a_2;
import ua.k_2;
import ha.m_2;

public final class DocumentBookContentsLambda extends va.n_2 implements ua.n_2 {
    public final float aspectRatio;
    public final BookPagesData data;
    public final k_2 onPageChange;
    public final a_2 onTap;
    public final a_2 onLongPress;
    public final ua.q_2 onScale;
    public final BookReaderPageState state;
    /**
     * Change flags from the original call; invoke ORs in 1 to these instead of using any flags
     * passed to invoke.
     */
    public final int changed;

    /**
     * The two a_2 callbacks are stored as onTap and then onLongPress, and the q_2 is stored as
     * onScale, so the argument order decides which callback fills which role.
     */
    public DocumentBookContentsLambda(BookReaderPageState bookReaderPageState, BookPagesData bookPagesData, float f, k_2 function1, a_2 function0Action, a_2 function0Action2, ua.q_2 function1Holder, int i) {
        super(2);
        this.state = bookReaderPageState;
        this.data = bookPagesData;
        this.aspectRatio = f;
        this.onPageChange = function1;
        this.onTap = function0Action;
        this.onLongPress = function0Action2;
        this.onScale = function1Holder;
        this.changed = i;
    }

    @Override // ua.n_2
    public final Object invoke(Object obj, Object obj2) {
        Composer composerHost = (Composer) obj;
        ((Number) obj2).intValue();
        int changedFlags = k0.q_2.U(this.changed | 1);
        BookReaderPageState bookReaderPageState = this.state;
        BookPagesData bookPagesData = this.data;
        float f = this.aspectRatio;
        k_2 function1 = this.onPageChange;
        a_2 function0Action = this.onTap;
        a_2 function0Action2 = this.onLongPress;
        ua.q_2 function1Holder = this.onScale;
        BookReaderContainerKt.DocumentBookContents(bookReaderPageState, bookPagesData, f, function1, function0Action, function0Action2, function1Holder, composerHost, changedFlags);
        return m_2.a;
    }
}
