/*
 * Replays a call to BookReaderContainerKt._access$PageSwitcher_eTUwhTE with everything captured at
 * construction. That includes the box scope, page data, button size, page state, three visibility
 * flags, previous and next actions, and two three-argument content lambdas. invoke supplies only
 * the composer and the adjusted flag words. The flag slots follow argument order, so the fields
 * are passed in exactly the order the constructor took them.
 */
package app.ebook.reader;

import li.yapp.sdk.features.ebook.domain.entity.BookPagesData;
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;

public final class PageSwitcherLambda extends va.n_2 implements ua.n_2 {
    public final androidx.compose.foundation.layout.BoxScope scope;
    public final BookPagesData pagesData;
    public final float buttonSize;
    public final BookReaderPageState pageState;
    public final boolean showPrevious;
    public final boolean showNext;
    public final boolean showControls;
    public final ua.a_2 onPrevious;
    public final ua.a_2 onNext;
    public final ua.o_2 previousContent;
    public final ua.o_2 nextContent;
    public final int changed;
    public final int defaults;

    public PageSwitcherLambda(androidx.compose.foundation.layout.BoxScope scope, BookPagesData pagesData, float buttonSize, BookReaderPageState pageState, boolean showPrevious, boolean showNext, boolean showControls, ua.a_2 onPrevious, ua.a_2 onNext, ua.o_2 previousContent, ua.o_2 nextContent, int changed, int defaults) {
        super(2);
        this.scope = scope;
        this.pagesData = pagesData;
        this.buttonSize = buttonSize;
        this.pageState = pageState;
        this.showPrevious = showPrevious;
        this.showNext = showNext;
        this.showControls = showControls;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.previousContent = previousContent;
        this.nextContent = nextContent;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int i = 1;
        ((Number) changedArg).intValue();
        // The changed word gains bit 1 before k0.q_2.U, and the defaults word goes through
        // k0.q_2.U as it is. With changed 0 and defaults 0, the inputs are 1 and 0.
        int updatedChanged = k0.q_2.U(this.changed | i);
        int updatedDefaults = k0.q_2.U(this.defaults);
        BookReaderContainerKt._access$PageSwitcher_eTUwhTE(this.scope, this.pagesData, this.buttonSize, this.pageState, this.showPrevious, this.showNext, this.showControls, this.onPrevious, this.onNext, this.previousContent, this.nextContent, composer, updatedChanged, updatedDefaults);
        return ha.m_2.a;
    }
}
