/*
 * Draws one book page at a given size, choosing how by the runtime type of the captured
 * BookPagesData. Image-list data goes to the ImageContent helper, PDF data goes to the PdfContent
 * helper, and any other type emits an empty group. The Compose change flags decide first whether
 * the whole body can be skipped. A page whose width or height is zero or negative draws nothing.
 */
package app.ebook.reader;

import java.io.Serializable;

import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData;
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData;
import li.yapp.sdk.features.ebook.domain.entity.BookPdfPagesData;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderKt;

public final class BookPageContentLambda extends va.n_2 implements ua.q_2 {
    public final BookPagesData pagesData;

    public BookPageContentLambda(BookPagesData pagesData) {
        super(5);
        this.pagesData = pagesData;
    }

    @Override
    public final Object b(Integer pageArg, Comparable widthArg, Comparable heightArg, Object composerArg, Serializable changedArg) {
        int page = pageArg.intValue();
        float width = ((androidx.compose.ui.unit.Dp) widthArg).getValue();
        float height = ((androidx.compose.ui.unit.Dp) heightArg).getValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Compose change flags: mark each argument as changed or unchanged.
        if ((changed & 14) == 0) {
            changed |= ((androidx.compose.runtime.Composer) composer).changed(page) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            changed |= ((androidx.compose.runtime.Composer) composer).changed(width) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            changed |= ((androidx.compose.runtime.Composer) composer).changed(height) ? 256 : 128;
        }
        // Skips only when masking with 5851 leaves exactly 1170, meaning bit 0 is clear and each
        // of four three-bit slots holds code 2, and the composer also reports it may skip.
        // Example: page, width and height unchanged give 2|16|128 = 146, so the caller must also
        // have set 1024 for the total to reach 1170.
        if ((changed & 5851) != 1170 || !((androidx.compose.runtime.Composer) composer).getSkipping()) {
            float zero = 0;
            if (Float.compare(width, zero) > 0 && Float.compare(height, zero) > 0) {
                BookPagesData data = this.pagesData;
                if (data instanceof BookImageListPagesData) {
                    androidx.compose.runtime.Composer imageComposer = (androidx.compose.runtime.Composer) composer;
                    // Each branch opens a replaceable group with its own key, so the composer can
                    // tell which branch ran last time. The empty group in the last branch keeps
                    // the structure balanced.
                    imageComposer.startReplaceableGroup(-494031607);
                    // Flags for the callee: pagesData takes the first slot with the constant 8,
                    // and shifting by 3 moves page, width and height up one slot each. For
                    // example, a changed page (4) becomes 32.
                    BookReaderKt._access$ImageContent_T43hY1o((BookImageListPagesData) data, page, width, height, imageComposer, ((changed << 3) & 112) | 8 | ((changed << 3) & 896) | ((changed << 3) & 7168));
                    imageComposer.endReplaceableGroup();
                } else if (data instanceof BookPdfPagesData) {
                    androidx.compose.runtime.Composer pdfComposer = (androidx.compose.runtime.Composer) composer;
                    pdfComposer.startReplaceableGroup(-494031479);
                    BookReaderKt._access$PdfContent_T43hY1o((BookPdfPagesData) data, page, width, height, pdfComposer, ((changed << 3) & 112) | 8 | ((changed << 3) & 896) | ((changed << 3) & 7168));
                    pdfComposer.endReplaceableGroup();
                } else {
                    androidx.compose.runtime.Composer emptyComposer = (androidx.compose.runtime.Composer) composer;
                    emptyComposer.startReplaceableGroup(-494031380);
                    emptyComposer.endReplaceableGroup();
                }
            }
        } else {
            ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
        }
        return ha.m_2.a;
    }
}
