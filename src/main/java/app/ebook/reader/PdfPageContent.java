/*
 * Draws one page of a PDF page list. invoke receives the loaded state, page index, Composer and
 * change mask, and records which of the first two changed. It skips when allowed, and otherwise
 * draws the page from $pages using the loaded state's first image aspect ratio.
 */
package app.ebook.reader;

import li.yapp.sdk.features.ebook.domain.entity.PdfPages;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookListKt;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;

public final class PdfPageContent extends va.Lambda implements ua.Function4 {
    public final PdfPages $pages;

    public PdfPageContent(PdfPages pdfPages) {
        this.$pages = pdfPages;
        super(4);
    }

    @Override // ua.Function4
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        BookReaderViewModel.State.Loaded loadedState = (BookReaderViewModel.State.Loaded) o;
        int index = ((Number) o1).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
        int changed = ((Number) o3).intValue();
        va.l_2.e(loadedState, "loadedState");
        // Bits 2 to 8 hold the loaded state's status and bits 16 to 64 the index's. Each field is
        // filled from the Composer only when the caller left it zero.
        if ((changed & 14) == 0) {
            changed |= ((androidx.compose.runtime.Composer) composer).changed(loadedState) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            changed |= ((androidx.compose.runtime.Composer) composer).changed(index) ? 32 : 16;
        }
        // skip recomposition when inputs are unchanged
        if (((changed & 731) == 146) && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
            ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
            return ha.Unit.INSTANCE;
        }
        // Reached only when the skip test fails, which needs mask & 731 to equal 146. Loaded state
        // same (2), index same (16) and 128 from the caller give 146 and skip. A changed index
        // gives 162 and redraws.
        PdfPages.Page page = this.$pages.getPage(index);
        if (page != null) {
            // A null page draws nothing. The child call gets mask 0, not the bits computed above.
            BookListKt._access$PdfContent(page, loadedState.getFirstImageAspectRatio(), composer, 0);
        }
        return ha.Unit.INSTANCE;
    }
}
