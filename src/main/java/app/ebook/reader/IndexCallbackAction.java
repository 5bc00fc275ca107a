/*
 * Zero-argument action that boxes the stored index and hands it to the stored one-argument
 * callback. All three variant branches make the same call, so the variant has no effect on the
 * result. The constructor takes index first, then variant, then callback.
 */
package app.ebook.reader;

public final class IndexCallbackAction extends va.n_2 implements ua.a_2 {
    public final int variant;
    public final ua.k_2 callback;
    public final int index;

    public IndexCallbackAction(int index, int variant, ua.k_2 callback) {
        super(0);
        this.variant = variant;
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        Object boxedIndex = Integer.valueOf(this.index);
        switch (this.variant) {
            case 0:
                this.callback.invoke(boxedIndex);
                return ha.m_2.a;
            case 1:
                this.callback.invoke(boxedIndex);
                return ha.m_2.a;
            default:
                this.callback.invoke(boxedIndex);
                return ha.m_2.a;
        }
    }
}
