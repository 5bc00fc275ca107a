/*
 * Draws the body of a scaffold for a given inner padding. It hands the loaded state's screen type
 * to N5_2.b together with a composable wrapped through s0.f_2.b under key 234882996. That
 * composable is a BookReaderScreenContent built from this object's view model, loaded state, int
 * state, state, scope and action, plus the padding, so the padding reaches the per-screen layout.
 * The whole call can be skipped when the flags show nothing changed.
 */
package app.ebook.reader;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;

import s6.N5_2;

/**
 * [BookReaderScreen] 内のScaffold描画アクションを保持するクラスです。
 */
public final class BookReaderScaffoldContent extends Lambda implements Function3 {
    public final kotlinx.coroutines.CoroutineScope snapshotHolder;
    public final Function0 function0Action;
    public final State state;
    public final MutableIntState mutableIntState;
    public final BookReaderViewModel bookReaderViewModel;
    public final BookReaderViewModel.State.Loaded loaded;
    public BookReaderScaffoldContent(BookReaderViewModel.State.Loaded loaded, BookReaderViewModel bookReaderViewModel, MutableIntState mutableIntState, State state, kotlinx.coroutines.CoroutineScope snapshotHolder, Function0 function0Action) {
        super(3);
        this.loaded = loaded;
        this.bookReaderViewModel = bookReaderViewModel;
        this.mutableIntState = mutableIntState;
        this.state = state;
        this.snapshotHolder = snapshotHolder;
        this.function0Action = function0Action;
    }
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues paddingValues = (PaddingValues)obj;
        Composer composerHost = (Composer)obj2;
        int iIntValue = ((Number)obj3).intValue();
        // A null padding throws here, naming innerPadding, before any composer work is done.
        Intrinsics.checkNotNullParameter(paddingValues, "innerPadding");
        // The padding's flag bits (mask 14) are filled only when the caller left them empty: 4 if
        // the composer reports the padding changed, 2 otherwise.
        if ((iIntValue & 14) == 0) {
            iIntValue |= ((ComposerImpl)composerHost).changed(paddingValues) ? 4 : 2;
        }
        // Skipping needs the masked flags to equal exactly 18 and the composer to report skipping.
        // For example, incoming 16 with an unchanged padding gives 16 | 2 = 18, so no content is
        // emitted on that pass.
        if ((iIntValue & 91) == 18) {
            ComposerImpl composer = (ComposerImpl)composerHost;
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // A new BookReaderScreenContent is built on every pass that is not skipped. The empty
        // string and the constants 27648 and 6 are passed through unchanged.
        N5_2.b(this.loaded.getScreenType(), null, null, "", s0.f_2.b(composerHost, 234882996, new BookReaderScreenContent(this.bookReaderViewModel, paddingValues, this.loaded, this.mutableIntState, this.state, this.snapshotHolder, this.function0Action)), composerHost, 27648, 6);
        return Unit.INSTANCE;
    }
}
