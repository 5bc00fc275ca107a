/*
 * Turns any Number into an Integer with intValue, so 2.7 becomes 2, and passes it to
 * onPageChanged, discarding that callback's result.
 */
package app.ebook.reader;

public final class IntActionForwarder extends va.Lambda implements ua.Function1 {
    public final ua.Function1 $onPageChanged;

    public IntActionForwarder(ua.Function1 onPageChanged) {
        super(1);
        this.$onPageChanged = onPageChanged;
    }

    @Override
    public final Object invoke(Object o) {
        Integer page = ((Number) o).intValue();
        this.$onPageChanged.invoke(page);
        return ha.Unit.INSTANCE;
    }
}
