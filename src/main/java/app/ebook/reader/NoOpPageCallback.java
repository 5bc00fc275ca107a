/*
 * Three shared callbacks, picked by variant, that accept a value and return ha.m_2.a without
 * acting on it. Variant 0 expects a Number and reads its int value, so a null or non-number
 * argument throws. Variants 1 and 2 cast the value to BookReaderPageState and pass it to va.l_2.e
 * with the name it.
 */
package app.ebook.reader;

import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState;

public final class NoOpPageCallback extends va.n_2 implements ua.k_2 {
    public static final NoOpPageCallback IGNORE_INDEX = new NoOpPageCallback(1, 0);
    public static final NoOpPageCallback IGNORE_PAGE_STATE = new NoOpPageCallback(1, 1);
    public static final NoOpPageCallback IGNORE_OTHER_PAGE_STATE = new NoOpPageCallback(1, 2);
    public final int variant;

    public NoOpPageCallback(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0:
                ((Number) value).intValue();
                return ha.m_2.a;
            case 1:
                BookReaderPageState pageState = (BookReaderPageState) value;
                va.l_2.e(pageState, "it");
                return ha.m_2.a;
            default:
                BookReaderPageState otherState = (BookReaderPageState) value;
                va.l_2.e(otherState, "it");
                return ha.m_2.a;
        }
    }
}
