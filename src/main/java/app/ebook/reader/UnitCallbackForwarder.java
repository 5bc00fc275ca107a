/*
 * Wraps a no-argument action: invoke runs it once per call and returns Unit, dropping whatever the
 * action returned.
 */
package app.ebook.reader;

public final class UnitCallbackForwarder extends va.Lambda implements ua.Function0 {
    public final ua.Function0 $action;

    public UnitCallbackForwarder(ua.Function0 action) {
        super(0);
        this.$action = action;
    }

    @Override
    public final Object invoke() {
        this.$action.invoke();
        return ha.Unit.INSTANCE;
    }
}
