/*
 * Runs a one-shot coroutine body that reads a boolean from a shared Compose state and, when it is
 * true, calls a stored action. Each call to invoke builds a fresh instance through create, so
 * every run gets its own continuation but shares the same action and state. The body finishes
 * without ever suspending.
 */
package app.ebook.reader;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;

import t6.A4_2;

/**
 * [BookContents] 内で状態が成立したときにアクションを呼び出すエフェクトを保持するクラスです。
 */
public final class BookContentsAutoEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 function0Action;
    public final MutableState mutableBoolState;
    public BookContentsAutoEffect(Function0 function0Action, MutableState mutableBoolState, Continuation continuation) {
        super(2, continuation);
        this.function0Action = function0Action;
        this.mutableBoolState = mutableBoolState;
    }
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BookContentsAutoEffect(this.function0Action, this.mutableBoolState, continuation);
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BookContentsAutoEffect)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        A4_2.b(obj);
        // The state is read when the coroutine runs, not when the object is built, so a change
        // made after construction is still seen. A false value leaves the action uncalled, and
        // Unit is returned either way.
        if (BookReaderContainerKt._access$BookContents_jIwJxvA$lambda$85(this.mutableBoolState)) {
            this.function0Action.invoke();
        }
        return Unit.INSTANCE;
    }
}
