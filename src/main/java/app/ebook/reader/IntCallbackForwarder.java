/*
 * Converts the incoming Number with intValue, so a Long 5 arrives as Integer 5, hands it to
 * processPage and returns Unit whatever processPage returns.
 */
package app.ebook.reader;

public final class IntCallbackForwarder extends va.Lambda implements ua.Function1 {
    public final ua.Function1 $processPage;

    public IntCallbackForwarder(ua.Function1 processPage) {
        super(1);
        this.$processPage = processPage;
    }

    @Override
    public final Object invoke(Object o) {
        Integer page = ((Number) o).intValue();
        this.$processPage.invoke(page);
        return ha.Unit.INSTANCE;
    }
}
