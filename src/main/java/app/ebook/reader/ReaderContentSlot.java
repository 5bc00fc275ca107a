/*
 * Item content slot built by BookGridItemsLambda. When composed, it passes the loaded state and
 * the captured item index, boxed as an Integer, to the stored four-argument content callback with
 * change flags 0, unless Compose allows the call to be skipped.
 */
package app.ebook.reader;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;
import ua.n_2;
import ha.m_2;

public final class ReaderContentSlot extends va.n_2 implements n_2 {
    public final ua.p_2 content;
    public final BookReaderViewModel.State.Loaded loaded;
    public final int index;

    public ReaderContentSlot(ua.p_2 content, BookReaderViewModel.State.Loaded loaded, int index) {
        super(2);
        this.content = content;
        this.loaded = loaded;
        this.index = index;
    }

    @Override // ua.n_2
    public final Object invoke(Object obj, Object obj2) {
        Composer composerHost = (Composer) obj;
        int iIntValue = ((Number) obj2).intValue();
        // Skips only when the masked flags equal 2 and the composer is skipping; otherwise the
        // content callback runs.
        if ((iIntValue & 11) == 2 && ((Composer) composerHost).getSkipping()) {
            ((Composer) composerHost).skipToGroupEnd();
        } else {
            Integer numValueOf = Integer.valueOf(this.index);
            this.content.invoke(this.loaded, numValueOf, composerHost, 0);
        }
        return m_2.a;
    }
}
