/*
 * Captures every argument of BookReaderKt.BookReader and replays that call when invoke is handed a
 * composer. The arguments are a modifier, page data, loading state, start page, download flag,
 * thumbnail data and five callbacks. Nothing is computed beyond the two flag words, so each field
 * must line up with the parameter in the same position. Swapping two callbacks of the same type
 * would compile but wire the wrong action.
 */
package app.ebook.reader;

import li.yapp.sdk.core.presentation.util.DataLoadingState;
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderKt;
import li.yapp.sdk.features.ebook.presentation.view.model.ThumbnailViewData;

public final class BookReaderLambda extends va.n_2 implements ua.n_2 {
    public final androidx.compose.ui.Modifier modifier;
    public final BookPagesData pagesData;
    public final DataLoadingState loadingState;
    public final int initialPage;
    public final boolean isDownloaded;
    public final ThumbnailViewData thumbnail;
    public final ua.a_2 onClose;
    public final ua.a_2 onDownload;
    public final ua.a_2 onThumbnails;
    public final ua.k_2 onPageChanged;
    public final ua.a_2 onRetry;
    public final int changed;
    public final int defaults;

    public BookReaderLambda(androidx.compose.ui.Modifier modifier, BookPagesData pagesData, DataLoadingState loadingState, int initialPage, boolean isDownloaded, ThumbnailViewData thumbnail, ua.a_2 onClose, ua.a_2 onDownload, ua.a_2 onThumbnails, ua.k_2 onPageChanged, ua.a_2 onRetry, int changed, int defaults) {
        super(2);
        this.modifier = modifier;
        this.pagesData = pagesData;
        this.loadingState = loadingState;
        this.initialPage = initialPage;
        this.isDownloaded = isDownloaded;
        this.thumbnail = thumbnail;
        this.onClose = onClose;
        this.onDownload = onDownload;
        this.onThumbnails = onThumbnails;
        this.onPageChanged = onPageChanged;
        this.onRetry = onRetry;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int i = 1;
        ((Number) changedArg).intValue();
        // Both words pass through k0.q_2.U, the changed word with bit 1 ORed in first and the
        // defaults word as it is. For example, a stored changed value of 6 goes in as 7 while
        // defaults 0 stays 0.
        int updatedChanged = k0.q_2.U(this.changed | i);
        int updatedDefaults = k0.q_2.U(this.defaults);
        ua.k_2 pageCallback = this.onPageChanged;
        ua.a_2 retryAction = this.onRetry;
        BookReaderKt.BookReader(this.modifier, this.pagesData, this.loadingState, this.initialPage, this.isDownloaded, this.thumbnail, this.onClose, this.onDownload, this.onThumbnails, pageCallback, retryAction, composer, updatedChanged, updatedDefaults);
        return ha.m_2.a;
    }
}
