/*
 * Pairs a StateSource with an enabled flag; both are set once at construction.
 */
package app.callbacks;

public final class StateHolder {
    public final StateSource source;
    public final boolean enabled;

    public StateHolder(StateSource source, boolean enabled) {
        this.source = source;
        this.enabled = enabled;
    }
}
