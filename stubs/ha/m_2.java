// Stand-in: kotlin.Unit under its obfuscated name (the real class is final: a holder of its instance).
package ha;

public final class m_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private m_2() {
    }
}
