/*
 * Composable lambda that captures a PDF page, a scale factor and a size, and on invoke replays
 * BookThumbnailKt's PdfContent with them and the given Composer.
 */
package app.ebook.reader;

import android.util.Size;

import li.yapp.sdk.features.ebook.domain.entity.PdfPages;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookThumbnailKt;

public final class PdfThumbnailContent extends va.n_2 implements ua.n_2 {
    public final int $$changed;
    public final PdfPages.Page $page;
    public final float $thumbnailScale;
    public final Size $thumbnailSize;

    public PdfThumbnailContent(PdfPages.Page page, float thumbnailScale, Size size, int changedFlags) {
        super(2);
        this.$page = page;
        this.$thumbnailScale = thumbnailScale;
        this.$thumbnailSize = size;
        this.$$changed = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        ((Number) p1).intValue();
        // The stored mask, not the incoming int, feeds k0.q_2.U, with its lowest bit set first.
        int updatedFlags = k0.q_2.U(this.$$changed | 1);
        float scale = this.$thumbnailScale;
        Size size = this.$thumbnailSize;
        BookThumbnailKt._access$PdfContent_rAjV9yQ(this.$page, scale, size, composer, updatedFlags);
        return ha.m_2.a;
    }
}
