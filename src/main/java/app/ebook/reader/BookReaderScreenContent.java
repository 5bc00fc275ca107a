/*
 * Decides what to draw inside the reader scaffold from the ordinal of the screen type that Compose
 * passes in. Ordinal 0 reads the view model's download state and thumbnail data and draws
 * BookReader for the loaded page data. Ordinal 1 draws ImageBookList for image-list page data, or
 * PdfBookList for PDF page data when the view model has list pages. Any other ordinal draws
 * nothing. Each branch runs inside its own replaceable group with a fixed key, and the callbacks
 * built here lead back into the view model and the shared int state.
 */
package app.ebook.reader;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.core.presentation.util.DataLoadingState;
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData;
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData;
import li.yapp.sdk.features.ebook.domain.entity.BookPdfPagesData;
import li.yapp.sdk.features.ebook.domain.entity.PdfPages;
import li.yapp.sdk.features.ebook.presentation.model.BookReaderScreenType;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookListKt;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderKt;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderScreenKt;
import li.yapp.sdk.features.ebook.presentation.view.model.ThumbnailViewData;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;

/**
 * [BookReaderScreen] 内の表示分岐アクションを保持するクラスです。
 */
public final class BookReaderScreenContent extends Lambda implements Function3 {
    public final kotlinx.coroutines.CoroutineScope snapshotHolder;
    public final Function0 function0Action;
    public final BookReaderViewModel bookReaderViewModel;
    /**
     * Padding from the enclosing scaffold. Each branch combines it with c_2.c through a_2.i to
     * form the modifier it passes to the list or reader.
     */
    public final PaddingValues paddingValues;
    /**
     * Int state shared with the selection callbacks. The reader branch reads it for the current
     * page index and hands it to the update action.
     */
    public final MutableIntState mutableIntState;
    public final State state;
    public final BookReaderViewModel.State.Loaded loaded;
    public BookReaderScreenContent(BookReaderViewModel bookReaderViewModel, PaddingValues paddingValues, BookReaderViewModel.State.Loaded loaded, MutableIntState mutableIntState, State state, kotlinx.coroutines.CoroutineScope snapshotHolder, Function0 function0Action) {
        super(3);
        this.bookReaderViewModel = bookReaderViewModel;
        this.paddingValues = paddingValues;
        this.loaded = loaded;
        this.mutableIntState = mutableIntState;
        this.state = state;
        this.snapshotHolder = snapshotHolder;
        this.function0Action = function0Action;
    }
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BookReaderScreenType bookReaderScreenType = (BookReaderScreenType)obj;
        Composer composerHost = (Composer)obj2;
        int iIntValue = ((Number)obj3).intValue();
        // A null screen type throws here before any group is started.
        Intrinsics.checkNotNullParameter(bookReaderScreenType, "type");
        // Same flag handling as for the padding in the scaffold: the bits under mask 14 are filled
        // only when empty, with 4 for a changed type and 2 otherwise.
        if ((iIntValue & 14) == 0) {
            iIntValue |= ((ComposerImpl)composerHost).changed(bookReaderScreenType) ? 4 : 2;
        }
        ComposerImpl composer = (ComposerImpl)composerHost;
        // Keeps the previous output only when the masked flags equal 18 and the composer is
        // skipping. Otherwise the branch for the current ordinal is composed.
        if ((iIntValue & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int iOrdinal = bookReaderScreenType.ordinal();
            BookReaderViewModel bookReaderViewModel = this.bookReaderViewModel;
            BookReaderViewModel.State.Loaded loaded = this.loaded;
            MutableIntState mutableIntState = this.mutableIntState;
            PaddingValues paddingValues = this.paddingValues;
            // Ordinal 0 goes to the reader branch further down, ordinal 1 to the list branch, and
            // any other ordinal to an empty keyed group.
            if (iOrdinal != 0) {
                if (iOrdinal == 1) {
                    composer.startReplaceableGroup(-729593249);
                    BookPagesData pageData = loaded.getPageData();
                    // Image-list page data gets a selection callback of kind 0 and an update
                    // action of kind 1. The PDF branch below uses kinds 1 and 2.
                    if (pageData instanceof BookImageListPagesData) {
                        composer.startReplaceableGroup(-729593119);
                        BookListKt.ImageBookList(androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c, paddingValues), loaded, new ScreenSelectionCallback(bookReaderViewModel, mutableIntState, 0), new UpdateScreenAction(bookReaderViewModel, 1), composer, 0);
                        composer.endReplaceableGroup();
                    } else if (pageData instanceof BookPdfPagesData) {
                        composer.startReplaceableGroup(-729591962);
                        // PDF lists also need the view model's list pages. When these are null,
                        // the keyed group is opened and closed with nothing drawn inside it.
                        PdfPages listPdfPages = bookReaderViewModel.getListPdfPages();
                        if (listPdfPages != null) {
                            BookListKt.PdfBookList(androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c, paddingValues), loaded, listPdfPages, new ScreenSelectionCallback(bookReaderViewModel, mutableIntState, 1), new UpdateScreenAction(bookReaderViewModel, 2), composer, 512);
                        }
                        composer.endReplaceableGroup();
                    } else {
                        // Page data of any other type emits only an empty keyed group.
                        composer.startReplaceableGroup(-729590465);
                        composer.endReplaceableGroup();
                    }
                    composer.endReplaceableGroup();
                } else {
                    // Screen types past ordinal 1 emit only an empty keyed group.
                    composer.startReplaceableGroup(-729590409);
                    composer.endReplaceableGroup();
                }
            } else {
                composer.startReplaceableGroup(-729595070);
                // The download state and thumbnail data flows are passed through k0.q_2.w. Their
                // current values are read with getValue a few lines below.
                State stateCollectAsState = k0.q_2.w(bookReaderViewModel.getDownloadState(), null, composer, 1);
                State stateCollectAsState2 = k0.q_2.w(bookReaderViewModel.getThumbnailViewData(), null, composer, 1);
                Modifier modifierPadding = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c, paddingValues);
                BookPagesData pageData2 = loaded.getPageData();
                DataLoadingState dataLoadingState = (DataLoadingState)stateCollectAsState.getValue();
                // The current page index comes from the shared int state, and a second boolean
                // comes from the captured State. Both are read through BookReaderScreenKt
                // accessors.
                int pageIndex = BookReaderScreenKt._access$BookReaderScreen$lambda$13$lambda$9(mutableIntState);
                boolean zIsDownloadRequested = BookReaderScreenKt._access$BookReaderScreen$lambda$13$lambda$2(this.state);
                ThumbnailViewData thumbnailViewData = (ThumbnailViewData)stateCollectAsState2.getValue();
                // References to two view model methods, downloadFileToLocal and
                // resetDownloadState. They are told apart by their last constructor argument, 1
                // and 2.
                ViewModelActionReference viewModelActionReference = new ViewModelActionReference(0, bookReaderViewModel, BookReaderViewModel.class, "downloadFileToLocal", "downloadFileToLocal()V", 0, 1);
                ViewModelActionReference viewModelActionReference2 = new ViewModelActionReference(0, bookReaderViewModel, BookReaderViewModel.class, "resetDownloadState", "resetDownloadState()V", 0, 2);
                UpdateScreenAction updateScreenAction = new UpdateScreenAction(bookReaderViewModel, 0);
                composer.startReplaceableGroup(-729593832);
                // The callback over the int state is kept in the composer. It is rebuilt only when
                // the int state instance changes or the remembered value equals k0.k_2.a, so
                // recompositions otherwise reuse the same instance.
                boolean zChanged = composer.changed(mutableIntState);
                Object objRememberedValue = composer.rememberedValue();
                if (zChanged || objRememberedValue == k0.k_2.a) {
                    objRememberedValue = new BookReaderCallbackLambda(mutableIntState, 2);
                    composer.updateRememberedValue(objRememberedValue);
                }
                composer.endReplaceableGroup();
                // The final callback carries the scope, view model, action and int state. Unlike
                // the cached one above, it is built anew on every pass.
                BookReaderKt.BookReader(modifierPadding, pageData2, dataLoadingState, pageIndex, zIsDownloadRequested, thumbnailViewData, viewModelActionReference, viewModelActionReference2, updateScreenAction, (Function1) objRememberedValue, new StateUpdateLaunchAction(this.snapshotHolder, bookReaderViewModel, this.function0Action, mutableIntState, 0), composer, 0, 0);
                composer.endReplaceableGroup();
            }
        }
        return Unit.INSTANCE;
    }
}
