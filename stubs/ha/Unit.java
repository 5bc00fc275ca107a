// Stand-in: kotlin.Unit under its obfuscated name (the real class is final: a holder of its instance).
package ha;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
