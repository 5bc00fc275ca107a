/*
 * Replays a BookListKt.ImageBookList call. The constructor stores the modifier, loaded state,
 * page-change and retry callbacks and the change mask. Each invoke passes them unchanged to
 * ImageBookList, with the Composer from its first argument.
 */
package app.ebook.reader;

import li.yapp.sdk.features.ebook.presentation.view.composable.BookListKt;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;

public final class ImageBookListContent extends va.Lambda implements ua.Function2 {
    public final androidx.compose.ui.Modifier $modifier;
    public final BookReaderViewModel.State.Loaded $loadedState;
    public final ua.Function1 $onPageChanged;
    public final ua.Function0 $onRetry;
    public final int $$changed;

    public ImageBookListContent(androidx.compose.ui.Modifier modifier, BookReaderViewModel.State.Loaded loaded, ua.Function1 onPageChanged, ua.Function0 onRetry, int changed) {
        this.$modifier = modifier;
        this.$loadedState = loaded;
        this.$onPageChanged = onPageChanged;
        this.$onRetry = onRetry;
        this.$$changed = changed;
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        // The second invoke argument is ignored. The mask goes out with bit 1 set and through
        // k0.q_2.U, so a stored 0 is sent as U(1).
        BookListKt.ImageBookList(this.$modifier, this.$loadedState, this.$onPageChanged, this.$onRetry, composer, k0.q_2.U(this.$$changed | 1));
        return ha.Unit.INSTANCE;
    }
}
