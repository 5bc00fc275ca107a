/*
 * Two-argument composable bodies for the book reader, each taking a Composer and change flags.
 * Kind 0 draws BookReaderScreen with the activity's view model and a close action that finishes
 * the activity; any other kind passes a kind 0 instance through f_2.b and into ValvaniaTheme.
 */
package solteren;

import li.yapp.sdk.core.presentation.view.composable.theme.ValvaniaThemeKt;
import li.yapp.sdk.features.ebook.presentation.view.YLBookReaderActivity;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderScreenKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;

import s0.f_2;

import ha.Unit;

import ua.Function2;

import va.Lambda;

public final class BookReaderComposeLambda extends Lambda implements Function2 {
    public final int kind;
    public final YLBookReaderActivity activity;

    public BookReaderComposeLambda(YLBookReaderActivity activity, int kind) {
        super(2);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composerImpl;
        switch (this.kind) {
            case 0: {
                Composer composer2 = (Composer) obj;
                int iIntValue = ((Number) obj2).intValue();
                // 11 is binary 1011: flags of 2 give 2&11 = 2 and, if the composer reports
                // skipping, the group is skipped; flags of 3 give 3, so the screen is drawn again.
                if ((iIntValue & 11) == 2 && (composerImpl = (Composer) composer2).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    BookReaderScreenKt.BookReaderScreen(YLBookReaderActivity._access$getViewModel(this.activity), new BookReaderActivityLambda(this.activity, 1), composer2, 8);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer3 = (Composer) obj;
                int iIntValue2 = ((Number) obj2).intValue();
                if ((iIntValue2 & 11) == 2 && (composerImpl = (Composer) composer3).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // A fresh kind 0 instance is built on each pass through this branch.
                    ValvaniaThemeKt.ValvaniaTheme(null, (kotlin.jvm.functions.Function2) f_2.b(composer3, 352583593, new BookReaderComposeLambda(this.activity, 0)), composer3, 48, 1);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
