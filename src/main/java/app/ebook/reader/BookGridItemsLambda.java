/*
 * Renders one grid item of a loaded book. It is invoked per item with a scope, an item index, a
 * Composer and change flags, and it either skips when Compose reports nothing changed or calls
 * BookGridListContainer. That call gets the index, the page count and first-image aspect ratio
 * from the loaded state, the stored page-click callback, and a ReaderContentSlot that later runs
 * the stored content callback for the same index.
 */
package app.ebook.reader;

import li.yapp.sdk.features.ebook.presentation.view.composable.BookGridListContainerKt;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;
import androidx.compose.runtime.internal.ComposableLambda;
import s0.f_2;
import ua.k_2;
import ha.m_2;

public final class BookGridItemsLambda extends va.n_2 implements ua.p_2 {
    public final BookReaderViewModel.State.Loaded loaded;
    public final k_2 onPageClick;
    public final ua.p_2 content;

    public BookGridItemsLambda(BookReaderViewModel.State.Loaded loaded, k_2 function1, ua.p_2 function4) {
        super(4);
        this.loaded = loaded;
        this.onPageClick = function1;
        this.content = function4;
    }

    @Override // ua.p_2
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Z.l_2 lazyItemScope = (Z.l_2) obj;
        int iIntValue = ((Number) obj2).intValue();
        androidx.compose.runtime.Composer composerHost = (androidx.compose.runtime.Composer) obj3;
        int iIntValue2 = ((Number) obj4).intValue();
        va.l_2.e(lazyItemScope, "$this$items");
        // Bits 16 and 32 record whether the index argument changed, and they are only computed
        // here when the caller left them unset.
        if ((iIntValue2 & 112) == 0) {
            iIntValue2 |= ((androidx.compose.runtime.Composer) composerHost).changed(iIntValue) ? 32 : 16;
        }
        // Skips only when the masked flags equal 144 and the composer is skipping, e.g. index
        // unchanged (16) plus bit 128 with bits 1, 64 and 512 clear.
        if ((iIntValue2 & 721) == 144 && ((androidx.compose.runtime.Composer) composerHost).getSkipping()) {
            ((androidx.compose.runtime.Composer) composerHost).skipToGroupEnd();
        } else {
            BookReaderViewModel.State.Loaded loaded = this.loaded;
            int pageCount = loaded.getPageData().getPageCount();
            float firstImageAspectRatio = loaded.getFirstImageAspectRatio();
            k_2 function1 = this.onPageClick;
            ua.p_2 function4 = this.content;
            ComposableLambda itemContent = f_2.b(composerHost, -1637542609, new ReaderContentSlot(function4, loaded, iIntValue));
            // Shifting right by 3 moves the index's change bits from the second argument slot to
            // the first (e.g. 32 becomes 4), because the index is BookGridListContainer's first
            // parameter.
            BookGridListContainerKt.BookGridListContainer(iIntValue, pageCount, firstImageAspectRatio, function1, itemContent, composerHost, ((iIntValue2 >> 3) & 14) | 24576, 0);
        }
        return m_2.a;
    }
}
