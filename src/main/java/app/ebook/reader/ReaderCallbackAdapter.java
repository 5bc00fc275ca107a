/*
 * One-argument adapter around a stored callback, with its behaviour chosen by kind: some kinds
 * pass the argument straight through, some unpack or convert it first, and some build a new object
 * that holds the callback. Kinds 0 and 1 behave identically, as do kinds 2 and 3.
 */
package app.ebook.reader;

import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState;

public final class ReaderCallbackAdapter extends va.n_2 implements ua.k_2 {
    public final int kind;
    public final ua.k_2 $callback;

    public ReaderCallbackAdapter(int kind, ua.k_2 callback) {
        super(1);
        this.kind = kind;
        this.$callback = callback;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0: {
                BookReaderPageState it = (BookReaderPageState) p0;
                // The page state goes to va.l_2.e under the label "it" before it is forwarded.
                va.l_2.e(it, "it");
                this.$callback.invoke(it);
                return ha.m_2.a;
            }
            case 1: {
                BookReaderPageState it2 = (BookReaderPageState) p0;
                va.l_2.e(it2, "it");
                this.$callback.invoke(it2);
                return ha.m_2.a;
            }
            case 2: {
                long packed = l1.k_2.a(p0);
                // The high 32 bits and the callback's result on the low 32 bits go to s6.S_2.a;
                // for example, high 5 and low 7 with a callback that adds 1 calls s6.S_2.a(5, 8)
                // and boxes the result.
                return l1.k_2.box(s6.S_2.a((int) (packed >> 32), ((Number) this.$callback.invoke((int) (packed & 4294967295L))).intValue()));
            }
            case 3: {
                long packed2 = l1.k_2.a(p0);
                return l1.k_2.box(s6.S_2.a((int) (packed2 >> 32), ((Number) this.$callback.invoke((int) (packed2 & 4294967295L))).intValue()));
            }
            case 4:
                return new i0.t0((i0.u0_2) p0, this.$callback);
            case 5: {
                int value = ((Number) p0).intValue();
                this.$callback.invoke(Integer.valueOf(value));
                return ha.m_2.a;
            }
            case 6: {
                Integer num = (Integer) p0;
                // A null, or any value other than 1, maps to false; only exactly 1 gives true.
                this.$callback.invoke(Boolean.valueOf(num != null && num.intValue() == 1));
                return ha.m_2.a;
            }
            case 7: {
                androidx.compose.ui.layout.LayoutCoordinates coordinates = (androidx.compose.ui.layout.LayoutCoordinates) p0;
                va.l_2.e(coordinates, "coordinates");
                // Only the high 32 bits of coordinates.m(), cast to int, reach the callback.
                this.$callback.invoke(Integer.valueOf((int) (coordinates.m() >> 32)));
                return ha.m_2.a;
            }
            case 8: {
                v0.k_2 subject = (v0.k_2) p0;
                int id;
                // The counter is read and incremented under the lock v0.m_2.b, so calls through
                // this branch never read the same value.
                synchronized (v0.m_2.b) {
                    id = v0.m_2.d++;
                }
                return new v0.f_2(id, subject, this.$callback);
            }
            default: {
                zb.v_2 value = (zb.v_2) p0;
                va.l_2.b(value);
                // The callback's result is turned into text with toString, so a null result would
                // throw here.
                return this.$callback.invoke(value).toString();
            }
        }
    }
}
