/*
 * One-argument callback that forwards a page choice to an outer callback and passes the shared
 * MutableState to a helper. Variants 0, 1 and 2 behave alike: each stores the incoming
 * BookReaderPageState through the BookReader helper, then passes its selected position to the
 * callback. Any other variant treats the value as an int index, forwards it, then passes the state
 * and true to the BarGraph helper.
 */
package app.ebook.reader;

import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderKt;
import li.yapp.sdk.features.healthcare.presentation.view.composable.BarGraphKt;

public final class PageSelectionLambda extends va.n_2 implements ua.k_2 {
    public final int variant;
    public final ua.k_2 callback;
    public final androidx.compose.runtime.MutableState state;

    public PageSelectionLambda(ua.k_2 callback, androidx.compose.runtime.MutableState state, int variant) {
        super(1);
        this.variant = variant;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0:
                BookReaderPageState currentState = (BookReaderPageState) value;
                va.l_2.e(currentState, "it");
                // The state helper runs before the callback, so the callback is reached only after
                // the helper returns.
                BookReaderKt._access$BookReader$lambda$5(this.state, currentState);
                Integer currentPosition = currentState.getSelectedPosition();
                this.callback.invoke(currentPosition);
                return ha.m_2.a;
            case 1:
                BookReaderPageState newState = (BookReaderPageState) value;
                va.l_2.e(newState, "it");
                BookReaderKt._access$BookReader$lambda$5(this.state, newState);
                Integer newPosition = newState.getSelectedPosition();
                this.callback.invoke(newPosition);
                return ha.m_2.a;
            case 2:
                BookReaderPageState sliderState = (BookReaderPageState) value;
                va.l_2.e(sliderState, "it");
                BookReaderKt._access$BookReader$lambda$5(this.state, sliderState);
                Integer sliderPosition = sliderState.getSelectedPosition();
                this.callback.invoke(sliderPosition);
                return ha.m_2.a;
            default:
                int index = ((Number) value).intValue();
                Integer boxedIndex = Integer.valueOf(index);
                this.callback.invoke(boxedIndex);
                // Here the order is reversed: the callback receives the index first, and the state
                // helper runs afterwards.
                BarGraphKt._access$BarGraph$lambda$14(this.state, true);
                return ha.m_2.a;
        }
    }
}
