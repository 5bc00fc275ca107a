/*
 * No-argument action that switches the view model's screen. An action of 0 shows GRID_LIST, and
 * every other value, including negatives, shows READER.
 */
package app.ebook.reader;

import li.yapp.sdk.features.ebook.presentation.model.BookReaderScreenType;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;

public final class UpdateScreenAction extends va.Lambda implements ua.Function0 {
    /**
     * Fixed at construction. Both 2 and -1 lead to READER, so only 0 selects the grid list.
     */
    public final int action;
    public final BookReaderViewModel $model;

    public UpdateScreenAction(BookReaderViewModel model, int action) {
        this.action = action;
        this.$model = model;
        super(0);
    }

    @Override // ua.Function0
    public final Object invoke() {
        switch (this.action) {
            case 0:
                this.$model.updateScreen(BookReaderScreenType.GRID_LIST);
                return ha.Unit.INSTANCE;
            case 1:
                this.$model.updateScreen(BookReaderScreenType.READER);
                return ha.Unit.INSTANCE;
            default:
                this.$model.updateScreen(BookReaderScreenType.READER);
                return ha.Unit.INSTANCE;
        }
    }
}
