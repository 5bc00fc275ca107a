/*
 * Holds the arguments of one page-content call so it can be replayed with a new Composer. invoke
 * takes the Composer from its first argument and ignores the second. It passes the stored pages
 * data, page index and pixel size to BookReaderKt's PDF or image page composable, chosen by kind.
 */
package app.ebook.reader;

import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData;
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData;
import li.yapp.sdk.features.ebook.domain.entity.BookPdfPagesData;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderKt;

public final class BookContentComposable extends va.Lambda implements ua.Function2 {
    /**
     * Set by the creator. It also fixes which concrete pages type $pagesData must have, because
     * invoke casts to match it.
     */
    public final int kind;
    public final BookPagesData $pagesData;
    public final int $pageIndex;
    public final float $widthPx;
    public final float $heightPx;
    /**
     * Each replayed call receives this mask with bit 1 set, run through k0.q_2.U.
     */
    public final int $$changed;

    public BookContentComposable(BookPagesData pagesData, int pageIndex, float widthPx, float heightPx, int changed, int kind) {
        this.kind = kind;
        this.$pagesData = pagesData;
        this.$pageIndex = pageIndex;
        this.$widthPx = widthPx;
        this.$heightPx = heightPx;
        this.$$changed = changed;
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        // kind 0 and 1 render PDF pages, any other value renders image pages
        switch (this.kind) {
            case 0:
                // Kind 0 or 1 with image pages data, or any other kind with PDF pages data, fails
                // at the cast with ClassCastException.
                BookReaderKt._access$PdfContent_T43hY1o((BookPdfPagesData) this.$pagesData, this.$pageIndex, this.$widthPx, this.$heightPx, composer, k0.q_2.U(this.$$changed | 1));
                return ha.Unit.INSTANCE;
            case 1:
                BookReaderKt._access$PdfContent_T43hY1o((BookPdfPagesData) this.$pagesData, this.$pageIndex, this.$widthPx, this.$heightPx, composer, k0.q_2.U(this.$$changed | 1));
                return ha.Unit.INSTANCE;
            default:
                BookReaderKt._access$ImageContent_T43hY1o((BookImageListPagesData) this.$pagesData, this.$pageIndex, this.$widthPx, this.$heightPx, composer, k0.q_2.U(this.$$changed | 1));
                return ha.Unit.INSTANCE;
        }
    }
}
