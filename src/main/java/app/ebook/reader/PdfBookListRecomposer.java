/*
 * Holds the six values of a PdfBookList call and replays that call on each invoke with the
 * Composer from the first argument. The superclass constructor runs before the fields are set.
 */
package app.ebook.reader;

import li.yapp.sdk.features.ebook.domain.entity.PdfPages;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookListKt;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;

public final class PdfBookListRecomposer extends va.Lambda implements ua.Function2 {
    public final androidx.compose.ui.Modifier $modifier;
    public final BookReaderViewModel.State.Loaded $loadedState;
    public final PdfPages $pages;
    public final ua.Function1 $onPageChanged;
    public final ua.Function0 $onBack;
    public final int $$changed;

    public PdfBookListRecomposer(androidx.compose.ui.Modifier modifier, BookReaderViewModel.State.Loaded loaded, PdfPages pdfPages, ua.Function1 onPageChanged, ua.Function0 onBack, int changed) {
        super(2);
        this.$modifier = modifier;
        this.$loadedState = loaded;
        this.$pages = pdfPages;
        this.$onPageChanged = onPageChanged;
        this.$onBack = onBack;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        // Bit 1 is forced on in the stored mask before k0.q_2.U, so a stored 0 reaches the call as
        // U(1). The second invoke argument is never read.
        BookListKt.PdfBookList(this.$modifier, this.$loadedState, this.$pages, this.$onPageChanged, this.$onBack, composer, k0.q_2.U(this.$$changed | 1));
        return ha.Unit.INSTANCE;
    }
}
