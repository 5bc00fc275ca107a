/*
 * Holds every argument of one BookReaderContainer call so that the call can be replayed later with
 * a Composer supplied by the caller. invoke recomputes the changed and default masks through
 * k0.q_2.U and forwards the stored modifier, pages data, page state, visibility flags, callbacks
 * and content slots unchanged, in the order BookReaderContainer expects.
 */
package app.ebook.reader;

import li.yapp.sdk.features.ebook.domain.entity.BookPagesData;
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;

public final class BookReaderContainerContent extends va.n_2 implements ua.n_2 {
    /**
     * Changed mask captured at construction; invoke sets its lowest bit before passing it on.
     */
    public final int $$changed;
    /**
     * Default mask captured at construction; it goes to k0.q_2.U with no bit forced.
     */
    public final int $$default;
    public final ua.o_2 $overlayContent;
    public final BookPagesData $pagesData;
    public final BookReaderPageState $pageState;
    public final ua.o_2 $thumbnailContent;
    public final androidx.compose.ui.Modifier $modifier;
    public final ua.a_2 $onBackClick;
    public final ua.a_2 $onBookmarkClick;
    public final ua.k_2 $onPageChange;
    public final ua.q_2 $onPageSelected;
    public final ua.a_2 $onSearchClick;
    public final boolean $isMenuVisible;
    public final boolean $isSliderVisible;

    /**
     * The parameter order here differs from the field declaration order but matches
     * BookReaderContainer's own parameter order, which invoke follows when it forwards the values.
     */
    public BookReaderContainerContent(androidx.compose.ui.Modifier modifier, BookPagesData bookPagesData, BookReaderPageState bookReaderPageState, boolean isSliderVisible, boolean isMenuVisible, ua.k_2 onPageChange, ua.a_2 onBackClick, ua.a_2 onBookmarkClick, ua.a_2 onSearchClick, ua.q_2 onPageSelected, ua.o_2 thumbnailContent, ua.o_2 overlayContent, int changed, int defaults) {
        super(2);
        this.$modifier = modifier;
        this.$pagesData = bookPagesData;
        this.$pageState = bookReaderPageState;
        this.$isSliderVisible = isSliderVisible;
        this.$isMenuVisible = isMenuVisible;
        this.$onPageChange = onPageChange;
        this.$onBackClick = onBackClick;
        this.$onBookmarkClick = onBookmarkClick;
        this.$onSearchClick = onSearchClick;
        this.$onPageSelected = onPageSelected;
        this.$thumbnailContent = thumbnailContent;
        this.$overlayContent = overlayContent;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        ((Number) p1).intValue();
        // The stored mask, not the incoming int, feeds k0.q_2.U, with its lowest bit set first.
        int changedFlags = k0.q_2.U(this.$$changed | 1);
        int defaultFlags = k0.q_2.U(this.$$default);
        ua.o_2 thumbnailContent = this.$thumbnailContent;
        ua.o_2 overlayContent = this.$overlayContent;
        // The positional order must stay in step with BookReaderContainer's signature, because the
        // three ua.a_2 click handlers share one type and are told apart only by position.
        BookReaderContainerKt.BookReaderContainer(this.$modifier, this.$pagesData, this.$pageState, this.$isSliderVisible, this.$isMenuVisible, this.$onPageChange, this.$onBackClick, this.$onBookmarkClick, this.$onSearchClick, this.$onPageSelected, thumbnailContent, overlayContent, composer, changedFlags, defaultFlags);
        return ha.m_2.a;
    }
}
