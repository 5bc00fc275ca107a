/*
 * Adapts a two-argument function call into a call of BookGridListContainer. invoke casts its first
 * argument to the Composer and replays the modifier, loaded state, page-click and refresh
 * callbacks and page item content captured by the constructor. The change mask it forwards comes
 * from the captured $$changed, not from the second argument, which is only unboxed.
 */
package app.ebook.reader;

import li.yapp.sdk.features.ebook.presentation.view.composable.BookGridListContainerKt;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;

public final class BookGridListContainerLambda extends va.n_2 implements ua.n_2 {
    public final int $$changed;
    public final ua.p_2 $pageItemContent;
    public final BookReaderViewModel.State.Loaded $state;
    public final ua.a_2 $onRefresh;
    public final androidx.compose.ui.Modifier $modifier;
    public final ua.k_2 $onPageClick;

    public BookGridListContainerLambda(androidx.compose.ui.Modifier modifier, BookReaderViewModel.State.Loaded loaded, ua.k_2 function1, ua.a_2 function0, ua.p_2 pVar, int i) {
        super(2);
        this.$modifier = modifier;
        this.$state = loaded;
        this.$onPageClick = function1;
        this.$onRefresh = function0;
        this.$pageItemContent = pVar;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        ((Number) p1).intValue();
        // The low bit is forced on before k0.q_2.U converts the mask, so a captured value of 6
        // enters as 7.
        int updatedChanged = k0.q_2.U(this.$$changed | 1);
        ua.a_2 onRefresh = this.$onRefresh;
        ua.p_2 pageItemContent = this.$pageItemContent;
        BookGridListContainerKt.BookGridListContainer(this.$modifier, this.$state, this.$onPageClick, onRefresh, pageItemContent, composer, updatedChanged);
        return ha.m_2.a;
    }
}
