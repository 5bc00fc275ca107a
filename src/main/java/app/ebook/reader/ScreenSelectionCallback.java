/*
 * Callback for a chosen screen index. It first writes the received number into the shared
 * MutableIntState through a BookReaderScreenKt accessor, then switches the view model to the
 * READER screen, so the index is in place before the screen changes. Every kind value runs these
 * same two steps.
 */
package app.ebook.reader;

import li.yapp.sdk.features.ebook.presentation.model.BookReaderScreenType;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderScreenKt;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;

public final class ScreenSelectionCallback extends va.Lambda implements ua.Function1 {
    public final int kind;
    public final BookReaderViewModel $model;
    public final androidx.compose.runtime.MutableIntState $this_screen;

    public ScreenSelectionCallback(BookReaderViewModel model, androidx.compose.runtime.MutableIntState screenState, int kind) {
        this.kind = kind;
        this.$model = model;
        this.$this_screen = screenState;
        super(1);
    }

    @Override // ua.Function1
    public final Object invoke(Object o) {
        // Any Number is accepted and truncated by intValue, so 3.9 is written as 3.
        int intValue = ((Number) o).intValue();
        switch (this.kind) {
            case 0:
                BookReaderScreenKt._access$BookReaderScreen$lambda$13$lambda$10(this.$this_screen, intValue);
                this.$model.updateScreen(BookReaderScreenType.READER);
                return ha.Unit.INSTANCE;
            default:
                BookReaderScreenKt._access$BookReaderScreen$lambda$13$lambda$10(this.$this_screen, intValue);
                this.$model.updateScreen(BookReaderScreenType.READER);
                return ha.Unit.INSTANCE;
        }
    }
}
