/*
 * Fills a lazy vertical grid with one cell per page of a loaded book. invoke receives the grid
 * scope and reads the page count from the loaded state's page data. It then registers that many
 * items whose content is a BookGridItemsLambda sharing the captured state, page-click callback and
 * page item content.
 */
package app.ebook.reader;

import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;

public final class BookGridScopeLambda extends va.n_2 implements ua.k_2 {
    public final BookReaderViewModel.State.Loaded $loadedState;
    public final ua.k_2 $onPageClick;
    public final ua.p_2 $pageItemContent;

    public BookGridScopeLambda(BookReaderViewModel.State.Loaded loaded, ua.k_2 function1, ua.p_2 pVar) {
        super(1);
        this.$loadedState = loaded;
        this.$onPageClick = function1;
        this.$pageItemContent = pVar;
    }

    @Override
    public final Object invoke(Object obj) {
        Z.i_2 LazyVerticalGrid = (Z.i_2) obj;
        va.l_2.e(LazyVerticalGrid, "$this$LazyVerticalGrid");
        BookReaderViewModel.State.Loaded loaded = this.$loadedState;
        int pageCount = loaded.getPageData().getPageCount();
        BookGridItemsLambda itemContent = new BookGridItemsLambda(loaded, this.$onPageClick, this.$pageItemContent);
        // The item lambda is wrapped once under a fixed key, and this single wrapper is the
        // content of the one interval built below.
        androidx.compose.runtime.internal.ComposableLambda composableItem = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1205131330, true, itemContent);
        Z.q_2 span = Z.q_2.U;
        Z.g_2 interval = new Z.g_2(null, Z.h_2.T, span, composableItem);
        // The page count and this one interval are passed together to LazyVerticalGrid.b.b, so
        // every page index shares the same item content.
        LazyVerticalGrid.b.b(pageCount, interval);
        return ha.m_2.a;
    }
}
