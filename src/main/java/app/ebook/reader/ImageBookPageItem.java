/*
 * Draws one item of an image page list. invoke receives the loaded state, item index, Composer and
 * change mask, and records whether the index changed. It skips the group when allowed, and
 * otherwise draws the page data at that index through BookListKt.
 */
package app.ebook.reader;

import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookListKt;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;

public final class ImageBookPageItem extends va.Lambda implements ua.Function4 {
    public final BookImageListPagesData $pagesData;

    public ImageBookPageItem(BookImageListPagesData pagesData) {
        this.$pagesData = pagesData;
        super(4);
    }

    @Override // ua.Function4
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        BookReaderViewModel.State.Loaded loaded = (BookReaderViewModel.State.Loaded) o;
        int index = ((Number) o1).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
        int changed = ((Number) o3).intValue();
        va.l_2.e(loaded, "$anonymous$parameter$0$");
        // Bits 16 to 64 hold the index's status. When the caller left them zero, the Composer is
        // asked, and 32 (changed) or 16 (same) is recorded.
        if ((changed & 112) == 0) {
            changed |= ((androidx.compose.runtime.Composer) composer).changed(index) ? 32 : 16;
        }
        // skip recomposition when inputs are unchanged
        if (((changed & 721) == 144) && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
            ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
        } else {
            // Reached only when the skip test fails, which needs mask & 721 to equal 144: 144 (16
            // plus 128) skips, while 160 (32 plus 128, index changed) redraws. A null lookup
            // result draws nothing. Only the index bits (mask & 112) are forwarded.
            BookImageListPagesData.PageData pageData = (BookImageListPagesData.PageData) ia.n_2.H(index, this.$pagesData.getPageData());
            if (pageData != null) {
                BookListKt._access$ImageContent(pageData, index, composer, changed & 112);
            }
        }
        return ha.Unit.INSTANCE;
    }
}
