/*
 * Runs the wrapped updateTimestamp action once per invoke and always returns Unit, so its own
 * return value never reaches the caller.
 */
package app.ebook.reader;

public final class UnitCallbackRelay extends va.Lambda implements ua.Function0 {
    public final ua.Function0 $updateTimestamp;

    public UnitCallbackRelay(ua.Function0 updateTimestamp) {
        super(0);
        this.$updateTimestamp = updateTimestamp;
    }

    @Override
    public final Object invoke() {
        this.$updateTimestamp.invoke();
        return ha.Unit.INSTANCE;
    }
}
