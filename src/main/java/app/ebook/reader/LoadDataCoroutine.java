/*
 * Coroutine body that asks the view model to load data only while the screen state reads as
 * Prepared. invoke builds a fresh copy bound to the given continuation through create and runs
 * invokeSuspend on it at once with Unit. The body has no suspension point, so each run checks the
 * state once and returns.
 */
package app.ebook.reader;

import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderScreenKt;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;

import t6.A4_2;

public final class LoadDataCoroutine extends na.SuspendLambda implements ua.Function2<Object, Object, Object> {
    public final BookReaderViewModel $model;
    public final androidx.compose.runtime.MutableState $screenState;

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        A4_2.b(result);
        // The state is read when the coroutine runs, not when it is built, so a state that moved
        // past Prepared in between leads to no loadData call.
        if (BookReaderScreenKt._access$BookReaderScreen$lambda$13$lambda$0(this.$screenState) instanceof BookReaderViewModel.State.Prepared) {
            this.$model.loadData();
        }
        return ha.Unit.INSTANCE;
    }

    public LoadDataCoroutine(BookReaderViewModel model, androidx.compose.runtime.MutableState screenState, kotlin.coroutines.Continuation continuation) {
        this.$model = model;
        this.$screenState = screenState;
        super(2, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        androidx.compose.runtime.MutableState screenState = this.$screenState;
        return new LoadDataCoroutine(this.$model, screenState, continuation);
    }

    @Override // ua.Function2
    public final Object invoke(Object o, Object o1) {
        return ((LoadDataCoroutine) create((kotlinx.coroutines.CoroutineScope) o, (kotlin.coroutines.Continuation) o1)).invokeSuspend(ha.Unit.INSTANCE);
    }
}
