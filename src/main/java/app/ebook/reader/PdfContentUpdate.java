/*
 * Re-runs the PDF page composable for one stored page and float each time Compose calls it with a
 * composer. The incoming int argument is read but not used. The flags passed on are the stored
 * changed value with its lowest bit set, sent through k0.q_2.U.
 */
package app.ebook.reader;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.ebook.domain.entity.PdfPages;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookListKt;

/**
 * [BookListKt] 内のPDF再描画アクションを保持するクラスです。
 */
public final class PdfContentUpdate extends Lambda implements Function2 {
    public final PdfPages.Page page;
    public final float value;
    public final int changed;
    public PdfContentUpdate(PdfPages.Page page, float value, int changed) {
        super(2);
        this.page = page;
        this.value = value;
        this.changed = changed;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composerHost = (Composer)obj;
        ((Number)obj2).intValue();
        BookListKt._access$PdfContent(this.page, this.value, composerHost, k0.q_2.U(this.changed | 1));
        return Unit.INSTANCE;
    }
}
