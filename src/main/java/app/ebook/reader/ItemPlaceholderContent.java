/*
 * Composable lambda that stores two floats and a changed mask, and on invoke forwards them to one
 * of three drawing functions picked by kind: kind 0 to BookThumbnailKt's loading indicator, kind 1
 * to the horizontal layout's sample text, and any other kind to the vertical layout's. Each branch
 * sets the lowest bit of the stored mask before passing it through k0.q_2.U.
 */
package app.ebook.reader;

import li.yapp.sdk.features.atom.presentation.view.composable.item.components.HorizontalItemContentLayoutKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.VerticalItemContentLayoutKt;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookThumbnailKt;

public final class ItemPlaceholderContent extends va.n_2 implements ua.n_2 {
    public final int $$changed;
    public final int kind;
    public final float $thumbnailHeight;
    public final float $thumbnailWidth;

    /**
     * Height is stored before width and invoke passes them in that same order, so callers must
     * supply height first.
     */
    public ItemPlaceholderContent(int changed, float height, float width, int kind) {
        super(2);
        this.kind = kind;
        this.$thumbnailHeight = height;
        this.$thumbnailWidth = width;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int changedFlags;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        ((Number) p1).intValue();
        switch (this.kind) {
            case 0:
                changedFlags = k0.q_2.U(this.$$changed | 1);
                BookThumbnailKt._access$ThumbnailLoadingIndicator_i1RSzL4(this.$thumbnailHeight, this.$thumbnailWidth, composer, changedFlags);
                return ha.m_2.a;
            case 1:
                changedFlags = k0.q_2.U(this.$$changed | 1);
                HorizontalItemContentLayoutKt._access$SampleText_i1RSzL4(this.$thumbnailHeight, this.$thumbnailWidth, composer, changedFlags);
                return ha.m_2.a;
            default:
                changedFlags = k0.q_2.U(this.$$changed | 1);
                VerticalItemContentLayoutKt._access$SampleText_i1RSzL4(this.$thumbnailHeight, this.$thumbnailWidth, composer, changedFlags);
                return ha.m_2.a;
        }
    }
}
