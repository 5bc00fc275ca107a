package app.ebook.reader;

import k0.O0_2;

import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;

import t6.A4_2;

public final class BookContentsResetEffect extends na.i_2 implements ua.n_2<Object, Object, Object> {
    public final O0_2 listState;
    public final k0.T_2 sliderState;
    public final k0.V_2 visibilityState;

    public BookContentsResetEffect(O0_2 state, k0.T_2 sliderState, k0.V_2 visibilityState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.listState = state;
        this.sliderState = sliderState;
        this.visibilityState = visibilityState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        k0.T_2 slider = this.sliderState;
        k0.V_2 visibility = this.visibilityState;
        return new BookContentsResetEffect(this.listState, slider, visibility, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BookContentsResetEffect) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ha.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = ma.a_2.COROUTINE_SUSPENDED;
        A4_2.b(obj);
        // Nothing changes unless the list-state check is true. Then the slider goes to 1.0f and
        // the offset to C0.c_2.b, the same values the init effect writes.
        if (BookReaderContainerKt._access$BooksBookContents$lambda$38(this.listState)) {
            BookReaderContainerKt._access$BooksBookContents$lambda$27(this.sliderState, 1.0f);
            int offsetFlag = C0.c_2.e;
            BookReaderContainerKt._access$BooksBookContents$lambda$30(this.visibilityState, C0.c_2.b);
        }
        return ha.m_2.a;
    }
}
