/*
 * One-argument callback that writes into a shared float state, with the source chosen by kind:
 * kind 0 takes a number directly, and any other kind takes a packed size and uses its width.
 */
package app.ebook.reader;

import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookThumbnailKt;

public final class BookSliderCallback extends va.n_2 implements ua.k_2 {
    public final int kind;
    public final androidx.compose.runtime.MutableFloatState $sliderState;

    public BookSliderCallback(androidx.compose.runtime.MutableFloatState sliderState, int kind) {
        super(1);
        this.kind = kind;
        this.$sliderState = sliderState;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                // The value is unboxed through Number, so any numeric type is accepted and
                // converted to float.
                BookReaderContainerKt._access$BookSlider$lambda$92(this.$sliderState, ((Number) p0).floatValue());
                return ha.m_2.a;
            default:
                // upper 32 bits of the packed size
                float width = (int) (l1.k_2.a(p0) >> 32);
                // The int width is widened to float before the write; for example, a packed value
                // whose high half is 120 writes 120.0f.
                BookThumbnailKt._access$BookThumbNail$lambda$16(this.$sliderState, width);
                return ha.m_2.a;
        }
    }
}
