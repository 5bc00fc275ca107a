/*
 * Holds the arguments of BookListKt.ImageBookList: a modifier, the loaded reader state, a
 * page-selection callback and a close action. It makes that call when invoke receives a composer.
 */
package app.ebook.reader;

import li.yapp.sdk.features.ebook.presentation.view.composable.BookListKt;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;

public final class ImageBookListLambda extends va.n_2 implements ua.n_2 {
    public final androidx.compose.ui.Modifier modifier;
    public final BookReaderViewModel.State.Loaded loadedState;
    public final ua.k_2 onPageSelected;
    public final ua.a_2 onClose;
    public final int changed;

    public ImageBookListLambda(androidx.compose.ui.Modifier modifier, BookReaderViewModel.State.Loaded loadedState, ua.k_2 onPageSelected, ua.a_2 onClose, int changed) {
        super(2);
        this.modifier = modifier;
        this.loadedState = loadedState;
        this.onPageSelected = onPageSelected;
        this.onClose = onClose;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = 1;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        // Only the changed word is adjusted, with bit 1 ORed in before k0.q_2.U. Unlike the other
        // call holders here, there is no defaults word to forward, so the call ends with the
        // composer and this single flag word.
        int updatedChanged = k0.q_2.U(this.changed | i);
        BookListKt.ImageBookList(this.modifier, this.loadedState, this.onPageSelected, this.onClose, composer, updatedChanged);
        return ha.m_2.a;
    }
}
