/*
 * Defers a call to BookGridListContainerKt.access$BookGridListContainer. The constructor captures
 * the column count, item count, spacing, click handler, item content and the two flag words.
 * invoke later replays them with the composer it receives, and the constructor argument 2 matches
 * the two parameters invoke takes.
 */
package app.ebook.reader;

import li.yapp.sdk.features.ebook.presentation.view.composable.BookGridListContainerKt;

public final class BookGridListLambda extends va.n_2 implements ua.n_2 {
    public final int columnCount;
    public final int itemCount;
    public final float spacing;
    public final ua.k_2 onItemClick;
    public final ua.n_2 itemContent;
    public final int changed;
    public final int defaults;

    public BookGridListLambda(int columnCount, int itemCount, float spacing, ua.k_2 onItemClick, ua.n_2 itemContent, int changed, int defaults) {
        super(2);
        this.columnCount = columnCount;
        this.itemCount = itemCount;
        this.spacing = spacing;
        this.onItemClick = onItemClick;
        this.itemContent = itemContent;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = 1;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        // Bit 1 is ORed into the stored changed word before k0.q_2.U sees it, so a stored 6 goes
        // in as 7. The defaults word is passed through untouched.
        int updatedChanged = k0.q_2.U(this.changed | i);
        BookGridListContainerKt.access$BookGridListContainer(this.columnCount, this.itemCount, this.spacing, this.onItemClick, this.itemContent, composer, updatedChanged, this.defaults);
        return ha.m_2.a;
    }
}
