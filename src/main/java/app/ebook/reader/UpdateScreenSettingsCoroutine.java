/*
 * Coroutine body that sends a fixed screen index to the view model's updateScreenSettings. With it
 * goes the current boolean from a Compose State, read through a BookReaderScreenKt accessor.
 * invoke builds a new instance bound to the supplied continuation via create and runs it directly
 * with Unit. The body has no suspension point, so it finishes within that one call.
 */
package app.ebook.reader;

import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderScreenKt;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;

import t6.A4_2;

public final class UpdateScreenSettingsCoroutine extends na.SuspendLambda implements ua.Function2<Object, Object, Object> {
    public final BookReaderViewModel $model;
    public final int $screenIndex;
    public final androidx.compose.runtime.State $settingState;

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        int screenIndex = this.$screenIndex;
        androidx.compose.runtime.State settingState = this.$settingState;
        return new UpdateScreenSettingsCoroutine(this.$model, screenIndex, settingState, continuation);
    }

    public UpdateScreenSettingsCoroutine(BookReaderViewModel model, int screenIndex, androidx.compose.runtime.State settingState, kotlin.coroutines.Continuation continuation) {
        this.$model = model;
        this.$screenIndex = screenIndex;
        this.$settingState = settingState;
        super(2, continuation);
    }

    @Override // ua.Function2
    public final Object invoke(Object o, Object o1) {
        return ((UpdateScreenSettingsCoroutine) create((kotlinx.coroutines.CoroutineScope) o, (kotlin.coroutines.Continuation) o1)).invokeSuspend(ha.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        A4_2.b(result);
        // The flag is read at run time, not captured, so the value sent is whatever the State
        // holds when the coroutine executes. The index is the one given at construction.
        boolean settingFlag = BookReaderScreenKt._access$BookReaderScreen$lambda$13$lambda$2(this.$settingState);
        this.$model.updateScreenSettings(settingFlag, this.$screenIndex);
        return ha.Unit.INSTANCE;
    }
}
