/*
 * Replays a BookListKt image-content call for one page. The stored page data, index and change
 * mask are forwarded with the Composer from invoke's first argument, and the second argument is
 * ignored.
 */
package app.ebook.reader;

import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookListKt;

public final class ImageContentComposable extends va.Lambda implements ua.Function2 {
    public final BookImageListPagesData.PageData $pageData;
    public final int $index;
    public final int $$changed;

    public ImageContentComposable(BookImageListPagesData.PageData pageData, int index, int changed) {
        this.$pageData = pageData;
        this.$index = index;
        this.$$changed = changed;
        super(2);
    }

    @Override // ua.Function2
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        // The mask is sent with bit 1 set, through k0.q_2.U.
        BookListKt._access$ImageContent(this.$pageData, this.$index, composer, k0.q_2.U(this.$$changed | 1));
        return ha.Unit.INSTANCE;
    }
}
