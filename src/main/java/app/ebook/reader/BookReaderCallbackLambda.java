/*
 * Relays a single value into a shared MutableIntState through one of three helpers, picked by
 * variant. Variant 0 feeds the grid thumbnail helper, variant 1 the reader container helper, and
 * every other variant the reader screen helper. Variants 0 and 1 keep the low 32 bits of the long
 * that l1.k_2.a returns for the value, while the rest expect a Number index.
 */
package app.ebook.reader;

import li.yapp.sdk.features.ebook.presentation.view.composable.BookGridListContainerKt;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderScreenKt;

public final class BookReaderCallbackLambda extends va.n_2 implements ua.k_2 {
    public final int variant;
    public final androidx.compose.runtime.MutableIntState state;

    public BookReaderCallbackLambda(androidx.compose.runtime.MutableIntState state, int variant) {
        super(1);
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0:
                // Low 32 bits of the packed value.
                int itemHeight = (int) (l1.k_2.a(value) & 0xFFFFFFFFL);
                BookGridListContainerKt._access$ThumbnailItemContainer$lambda$10$lambda$7(this.state, itemHeight);
                return ha.m_2.a;
            case 1:
                int containerHeight = (int) (l1.k_2.a(value) & 0xFFFFFFFFL);
                BookReaderContainerKt._access$BookReaderContainer$lambda$5(this.state, containerHeight);
                return ha.m_2.a;
            default:
                int index = ((Number) value).intValue();
                BookReaderScreenKt._access$BookReaderScreen$lambda$13$lambda$10(this.state, index);
                return ha.m_2.a;
        }
    }
}
