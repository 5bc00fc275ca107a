/*
 * Zero-argument action over one MutableState, chosen by kind: kinds 0 and 2 flip a boolean held
 * through BookReaderContainerKt, kinds 1 and 3 force it to false, and kinds 4 and above read the
 * state's value as a callback or provider and wrap or invoke it.
 */
package app.ebook.reader;

import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;

public final class ReaderToggleAction extends va.n_2 implements ua.a_2 {
    public final int kind;
    public final androidx.compose.runtime.MutableState $visibilityState;

    public ReaderToggleAction(androidx.compose.runtime.MutableState state, int kind) {
        super(0);
        this.kind = kind;
        this.$visibilityState = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.MutableState state = this.$visibilityState;
                // The toggle reads the current value first and writes its negation, so two calls
                // in a row restore the original value.
                BookReaderContainerKt._access$BookReaderContainer$lambda$2(state, !BookReaderContainerKt._access$BookReaderContainer$lambda$1(state));
                return ha.m_2.a;
            }
            case 1:
                BookReaderContainerKt._access$BookReaderContainer$lambda$2(this.$visibilityState, false);
                return ha.m_2.a;
            case 2: {
                androidx.compose.runtime.MutableState state = this.$visibilityState;
                BookReaderContainerKt._access$BookReaderContainer$lambda$2(state, !BookReaderContainerKt._access$BookReaderContainer$lambda$1(state));
                return ha.m_2.a;
            }
            case 3:
                BookReaderContainerKt._access$BookReaderContainer$lambda$2(this.$visibilityState, false);
                return ha.m_2.a;
            case 4:
                return new Y.g_2((ua.k_2) this.$visibilityState.getValue());
            case 5:
                return new Z.i_2((ua.k_2) this.$visibilityState.getValue());
            default:
                // For the default kind the state must hold a ua.a_2 whose result is a
                // LazyLayoutItemProvider, or the casts fail.
                return (androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider) ((ua.a_2) this.$visibilityState.getValue()).invoke();
        }
    }
}
