package app.ebook.reader;

// Selector 0 pairs d() with e().g of the source; any other selector returns d() alone.
public final class ValueSupplier extends va.Lambda implements ua.Function0 {
    public final int selector;
    public final Y.A_2 source;

    /**
     * Selector 0 also reads e().g, so e() must be non-null there; other selectors touch only d().
     */
    public ValueSupplier(Y.A_2 source, int selector) {
        super(0);
        this.selector = selector;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                Y.A_2 holder = this.source;
                // The pair is rebuilt on every call.
                return new kotlin.Pair(holder.d(), holder.e().g);
            default:
                return this.source.d();
        }
    }
}
