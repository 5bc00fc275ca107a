/*
 * Brings the thumbnail strip's own state in line with the reader's page state each time the
 * coroutine runs. The int state holds the selected position plus one, so it is compared after
 * subtracting one. On a mismatch, three writes follow: the boolean state is set to false, the
 * other state takes the page state's last caller, and the int state becomes the new position plus
 * one. create and invoke give each run a fresh instance sharing the same captured states, and the
 * body never suspends.
 */
package app.ebook.reader;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookThumbnailKt;

import t6.A4_2;

/**
 * [BookThumbnail] 内の選択位置を同期するエフェクトアクションを保持するクラスです。
 */
public final class BookThumbnailSyncEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableIntState mutableIntState;
    public final MutableState mutableBoolState;
    public final MutableState mutableState;
    public final BookReaderPageState bookReaderPageState;
    public BookThumbnailSyncEffect(BookReaderPageState bookReaderPageState, MutableIntState mutableIntState, MutableState mutableBoolState, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.bookReaderPageState = bookReaderPageState;
        this.mutableIntState = mutableIntState;
        this.mutableBoolState = mutableBoolState;
        this.mutableState = mutableState;
    }
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BookThumbnailSyncEffect(this.bookReaderPageState, this.mutableIntState, this.mutableBoolState, this.mutableState, continuation);
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BookThumbnailSyncEffect)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        A4_2.b(obj);
        BookReaderPageState bookReaderPageState = this.bookReaderPageState;
        // Example: with selected position 4 and int state 3, the check compares 4 against 2, so it
        // writes 5 to the int state. A second run then compares 4 against 4 and changes nothing.
        // When the values already agree, none of the three writes happen.
        if (bookReaderPageState.getSelectedPosition() != BookThumbnailKt._access$BookThumbNail$lambda$1(this.mutableIntState) - 1) {
            BookThumbnailKt._access$BookThumbNail$lambda$11(this.mutableBoolState, false);
            BookThumbnailKt._access$BookThumbNail$lambda$8(this.mutableState, bookReaderPageState.getLastCaller());
            BookThumbnailKt._access$BookThumbNail$lambda$2(this.mutableIntState, bookReaderPageState.getSelectedPosition() + 1);
        }
        return Unit.INSTANCE;
    }
}
